// Stands in for androidx.collection's MutableScatterMap (open addressing, one control byte per slot; callers walk the arrays).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Slot i's control byte is byte (i & 7) of metadata[i >> 3]: 0x80 empty, 0..127 occupied (seven
 * hash bits). capacity is 0 or 2^k - 1 (at least 7); metadata ends with a spare group, so walking
 * groups 0 to length-2 (the last one 7 slots wide) visits every slot.
 */
public final class ObjectMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;
    private int capacity;

    public ObjectMap() {
        this(6);
    }

    public ObjectMap(int initialCapacity) {
        int capacity = 0;
        if (initialCapacity > 0) {
            // Room for initialCapacity entries below the 7/8 load limit.
            int needed = initialCapacity + initialCapacity / 7 + 1;
            capacity = 7;
            while (capacity < needed) {
                capacity = capacity * 2 + 1;
            }
        }
        init(capacity);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(this.metadata, ALL_EMPTY);
        this.size = 0;
    }

    /** Slot's control byte in metadata (ObjectSet shares the layout). */
    static int control(long[] metadata, int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xff;
    }

    static void setControl(long[] metadata, int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | (long) value << shift;
    }

    static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ h << 16;
    }

    private int find(Object key) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        while (true) {
            int c = control(metadata, slot);
            if (c == 0x80) {
                return -1;
            }
            if (c == (h & 0x7f) && Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public Object getOrNull(Object key) {
        return get(key);
    }

    /**
     * The slot holding key, or the complement (~slot) of a slot newly taken for it; the caller
     * then writes keys and values there.
     */
    public int findInsertIndex(Object key) {
        int found = find(key);
        if (found >= 0) {
            return found;
        }
        // Grow before 7/8 full so a probe always meets an empty slot.
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            init(oldCapacity == 0 ? 7 : oldCapacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (control(oldMeta, i) < 0x80) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
        }
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        while (control(metadata, slot) != 0x80) {
            slot = (slot + 1) % capacity;
        }
        setControl(metadata, slot, h & 0x7f);
        size++;
        return ~slot;
    }

    /** Takes key out; the other entries are placed again, so every probe still ends at an empty slot. */
    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object removed = values[slot];
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMeta = metadata;
        init(capacity);
        for (int i = 0; i < oldKeys.length; i++) {
            if (i != slot && control(oldMeta, i) < 0x80) {
                set(oldKeys[i], oldValues[i]);
            }
        }
        return removed;
    }

    public void set(Object key, Object value) {
        int slot = findInsertIndex(key);
        if (slot < 0) {
            slot = ~slot;
        }
        keys[slot] = key;
        values[slot] = value;
    }
}
