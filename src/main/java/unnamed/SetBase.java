package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SetBase extends AbstractSet implements Set, CollectionMarker {

    @Override
    public final int size() {
        return this.computeSize();
    }

    /**
     * size() delegates here, so subclasses supply only the element count.
     */
    public abstract int computeSize();
}
