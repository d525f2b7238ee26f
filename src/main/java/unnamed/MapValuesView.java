/*
 * Live view of the values in a PersistentHashMapBuilder. Size, contains and clear act on the
 * builder itself, and adding throws UnsupportedOperationException. Iteration walks the builder's
 * trie through its own iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;

public final class MapValuesView extends AbstractSizedCollection implements Collection {
    public final PersistentHashMapBuilder backingMap;

    public MapValuesView(PersistentHashMapBuilder backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object element) {
        // A value alone cannot be added, since the map has no key to store it under.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing this view empties the whole backing map, keys included.
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.containsValue(element);
    }

    @Override
    public final int elementCount() {
        return this.backingMap.size();
    }

    @Override
    public final Iterator iterator() {
        // The builder iterator receives eight TrieNodeValuesIterator instances, so it yields
        // values rather than keys or entries.
        TrieNodeBaseIterator[] segments = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new TrieNodeValuesIterator();
        }
        return new PersistentHashMapBuilderBaseIterator(this.backingMap, segments);
    }
}
