package unnamed;

import java.util.Iterator;

public final class MapValuesView extends AbstractSizedCollection implements Sized {
    public final BackingTable backingMap;

    public MapValuesView(BackingTable backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object element) {
        // Values cannot be added without keys, so add always throws. clear, however, does empty
        // the backing map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.containsValue(element);
    }

    @Override
    public final int elementCount() {
        return this.backingMap.size;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds eight fresh segments, so iterators never share segment state.
        Segment[] segments = new Segment[8];
        for (int i = 0; i < 8; i++) {
            segments[i] = new SegmentImpl((byte) 2);
        }
        return new ValueIterator(this.backingMap, segments);
    }
}
