// Stands in for androidx.collection's MutableScatterSet (open addressing, one control byte per slot).
package unnamed;

import java.util.Arrays;

/**
 * Slot i's control byte is byte (i & 7) of metadata[i >> 3]: 0x80 empty, 0..127 occupied (seven
 * hash bits). capacity is 2^k - 1 and metadata has one trailing group, the layout callers walk.
 */
public final class ObjectSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    private int capacity;
    private int size;

    public ObjectSet() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
        this.metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(this.metadata, ALL_EMPTY);
        this.size = 0;
    }

    /** Adds element; false when it was already present. */
    public boolean add(Object element) {
        int h = ObjectMap.hash(element);
        int slot = (h >>> 7) % capacity;
        while (true) {
            int c = ObjectMap.control(metadata, slot);
            if (c == 0x80) {
                break;
            }
            if (c == (h & 0x7f) && java.util.Objects.equals(elements[slot], element)) {
                return false;
            }
            // Probes one slot at a time, wrapping modulo capacity, and has no remove or deleted
            // marker, unlike MutableScatterSet, which scans groups of eight control bytes on a
            // triangular probe sequence.
            slot = (slot + 1) % capacity;
        }
        elements[slot] = element;
        ObjectMap.setControl(metadata, slot, h & 0x7f);
        size++;
        // Grow at 7/8 full so a probe always finds an empty slot.
        if (size * 8 >= capacity * 7) {
            Object[] old = elements;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (ObjectMap.control(oldMeta, i) < 0x80) {
                    add(old[i]);
                }
            }
        }
        return true;
    }
}
