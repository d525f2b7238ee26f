// Stands in for androidx.collection's IntObjectMap as its raw arrays are walked: the slots and the
// metadata words of control bytes.
package unnamed;

import java.util.Arrays;

/**
 * A read-only table of values in the map's layout: a capacity of 2^k - 1 slots (at least 7), eight
 * control bytes to a long (0x80 empty, below 0x80 full), then the sentinel byte 0xFF and the first
 * seven control bytes cloned. Values fill the first slots in order; the table is only walked,
 * never looked up.
 */
public final class EntryTable {
    public final Object[] keys;
    public final long[] control;

    public EntryTable(Object[] values) {
        int capacity = values.length == 0 ? 0 : Math.max(7, -1 >>> Integer.numberOfLeadingZeros(values.length));
        keys = new Object[capacity];
        System.arraycopy(values, 0, keys, 0, values.length);
        if (capacity == 0) {
            // The empty map's one group: the sentinel, then empty slots.
            control = new long[] {0x80808080808080FFL};
            return;
        }
        byte[] bytes = new byte[(capacity + 1 + 7 + 7) & ~7];
        Arrays.fill(bytes, (byte) 0x80);
        for (int i = 0; i < values.length; i++) {
            // Full slots get byte 0 here, while androidx.collection stores seven bits of the key's
            // hash there.
            bytes[i] = 0;
        }
        bytes[capacity] = (byte) 0xFF;
        System.arraycopy(bytes, 0, bytes, capacity + 1, 7);
        control = new long[bytes.length / 8];
        for (int i = 0; i < bytes.length; i++) {
            control[i >> 3] |= (bytes[i] & 0xFFL) << ((i & 7) << 3);
        }
    }
}
