/*
 * Abstract mutable collection whose final size() returns elementCount(), so subclasses report
 * their count through that method alone.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, KMutableCollection {
   public abstract int elementCount();

   @Override
   public final int size() {
      return this.elementCount();
   }
}
