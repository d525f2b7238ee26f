package unnamed;

import kotlin.collections.ArraysKt;

/** Min-heap of `long` keys. Every entry gets a handle that maps back to its current heap slot. */
public final class LongHeapQueue {
    public long[] keys;             // heap keys in heap order
    public int[] handles;           // handle occupying each heap slot
    public int[] indices;           // heap slot of each handle; free handles link to the next free one
    public int size;
    public int freeHead;            // first free handle

    /** Insert `key` (lower = higher priority); returns its handle. */
    public final int insert(long key) {
        // When the heap arrays are full, keys and handles double in capacity.
        if (this.size + 1 > this.keys.length) {
            long[] nk = new long[(this.keys.length * 2)];
            int[] nh = new int[(this.keys.length * 2)];
            ArraysKt.copyInto(this.keys, nk, 0, 0, this.keys.length);
            ArraysKt.copyInto(this.handles, nh, 0, 0, this.keys.length);
            this.keys = nk;
            this.handles = nh;
        }
        int t = this.size;
        this.size++;
        // When the free list is used up, indices doubles and the new entries are linked i to i +
        // 1, so the free chain continues.
        if (this.freeHead >= this.indices.length) {
            int[] old = this.indices;
            int[] res = new int[(old.length * 2)];
            for (int i = 0; i < res.length; i++) {
                res[i] = i + 1;
            }
            ArraysKt.copyInto(this.indices, res, 0, 0, old.length);
            this.indices = res;
        }
        int h = this.freeHead;
        int[] aiArr = this.indices;
        // Pops the first free handle. Its old entry held the next free handle.
        this.freeHead = aiArr[h];
        this.keys[t] = key;
        this.handles[t] = h;
        aiArr[h] = t;
        while (t > 0) {
            // The parent of slot t is ((t + 1) >> 1) - 1; for example, t = 5 gives 2. Sifting up
            // stops at an equal key, so an earlier equal entry stays above.
            int i2 = ((t + 1) >> 1) - 1;
            if (Long.compare(this.keys[i2], key) > 0) {
                swap(i2, t);
                t = i2;
            } else {
                return h;
            }
        }
        return h;
    }

    /**
     * Swaps two heap slots and points each moved handle's indices entry at its new slot, so
     * handles keep tracking their entries.
     */
    public final void swap(int i, int j) {
        long[] jArr = this.keys;
        int[] hArr = this.handles;
        int[] iArr = this.indices;
        long tk = jArr[i];
        jArr[i] = jArr[j];
        jArr[j] = tk;
        int th = hArr[i];
        int oh = hArr[j];
        hArr[i] = hArr[j];
        hArr[j] = th;
        iArr[oh] = i;
        iArr[th] = j;
    }
}
