/*
 * A mutable set base whose size() always defers to the subclass's computeSize(), with every other
 * behaviour coming from AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SetBase extends AbstractSet implements Set, KMutableSet {

    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
