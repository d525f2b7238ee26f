/*
 * Set view over an ItemList whose iteration goes through an ItemIterator and whose size is the
 * list's count; AbstractSet builds contains and the other queries on these two.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A set view backed by an {@link ItemList}.
 */
public final class ItemSet extends AbstractSet {
    public final ItemList source;

    public ItemSet(ItemList source) {
        super();
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new ItemIterator(source);
    }

    @Override
    public final int size() {
        return source.count;
    }
}
