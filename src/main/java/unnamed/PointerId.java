/*
 * Wraps a long identifier with value equality. The static helpers compare and format raw longs
 * without allocating a wrapper, and toString and hashCode delegate to the raw value.
 */
package unnamed;

public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public static final boolean isSame(long value, long other) {
        return value == other;
    }

    public static String format(long value) {
        return "PointerId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Only another PointerId with the same long compares equal, so null or other types give
        // false.
        if (other instanceof PointerId) {
            long otherValue = ((PointerId) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return format(value);
    }
}
