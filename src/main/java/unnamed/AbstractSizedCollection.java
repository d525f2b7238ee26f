package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Subclasses supply elementCount(); size() is final and always returns it.
 */
public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, pa0 {
   public abstract int elementCount();

   @Override
   public final int size() {
      return this.elementCount();
   }
}
