/*
 * Growable list of primitive longs. a appends a value, b is the number of values in use, and a is
 * also the backing array, whose slots past b are spare capacity. Equality, hashing and text look
 * only at the first b values.
 */
package unnamed;

import java.util.Arrays;

public final class dm0 {
    public int b;
    public long[] a;

    public dm0(int initialCapacity) {
        // A zero capacity starts from the shared ai0.a array without allocating; the first append
        // that needs more room replaces it with a copy.
        this.a = initialCapacity == 0 ? ai0.a : new long[initialCapacity];
    }

    public final void a(long value) {
        int required = this.b + 1;
        long[] values = this.a;
        if (values.length < required) {
            // Grows to one and a half times the old length, or to the required size if that is
            // larger; for example, a full array of 16 grows to 24.
            values = Arrays.copyOf(values, Math.max(required, (values.length * 3) / 2));
            this.a = values;
        }
        int count = this.b;
        values[count] = value;
        this.b = count + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof dm0)) {
            return false;
        }
        dm0 other = (dm0) obj;
        int otherCount = other.b;
        int count = this.b;
        if (otherCount != count) {
            return false;
        }
        long[] values = this.a;
        long[] otherValues = other.a;
        x80 range = hv.P(0, count);
        int index = range.f;
        int last = range.g;
        if (index > last) {
            return true;
        }
        while (values[index] == otherValues[index]) {
            if (index == last) {
                return true;
            }
            index++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] values = this.a;
        int count = this.b;
        int hash = 0;
        for (int index = 0; index < count; index++) {
            // Each element adds 31 times its hash, so the sum does not depend on the order of the
            // elements.
            hash += Long.hashCode(values[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        long[] values = this.a;
        int count = this.b;
        for (int index = 0; index < count; index++) {
            long value = values[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(value);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    public dm0() {
        this(16);
    }
}
