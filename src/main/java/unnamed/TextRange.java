/*
 * Wraps a text range packed into one long, with one index in the high 32 bits and the other in the
 * low 32. Static helpers decode a raw long directly. Start and end are the smaller and larger
 * index, so a stored range may be reversed. For example, high 5 and low 2 give start 2, end 5,
 * length 3, reversed true and collapsed false.
 */
package unnamed;

public final class TextRange {
    public static final int $stable;
    public static final long Zero;
    public final long packedValue;

    static {
        $stable = 0;
        Zero = TextRangeKt.TextRange(0, 0);
    }

    public TextRange(long value) {
        this.packedValue = value;
    }

    /**
     * Returns false for null or any non-TextRange; otherwise it compares the packed longs exactly,
     * so (5, 2) and (2, 5) are not equal.
     */
    public static boolean equals_impl(long value, Object other) {
        boolean isRange;
        if (other instanceof TextRange) {
            isRange = true;
        } else {
            isRange = false;
        }
        if (!isRange) {
            return false;
        } else if (value != ((TextRange) other).packedValue) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Raw comparison for callers that already hold two packed longs.
     */
    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static final boolean getCollapsed(long value) {
        boolean collapsed;
        if ((int) (value >> 32) == (int) (value & 0xFFFFFFFFL)) {
            collapsed = true;
        } else {
            collapsed = false;
        }

        return collapsed;
    }

    // The names some callers use for getCollapsed and equals_impl.
    public static boolean isCollapsed(long value) {
        return getCollapsed(value);
    }

    public static boolean c(long value) {
        return getCollapsed(value);
    }

    public static boolean a(long value, TextRange other) {
        return equals_impl(value, other);
    }

    public static final int getLength(long value) {
        return getEnd(value) - getStart(value);
    }

    /**
     * Takes the larger half, so the result is the same whichever order the indices were packed in.
     */
    public static final int getEnd(long value) {
        return Math.max((int) (value >> 32), (int) (value & 0xFFFFFFFFL));
    }

    public static final int getStart(long value) {
        return Math.min((int) (value >> 32), (int) (value & 0xFFFFFFFFL));
    }

    public static final boolean getReversed(long value) {
        boolean reversed;
        if ((int) (value >> 32) > (int) (value & 0xFFFFFFFFL)) {
            reversed = true;
        } else {
            reversed = false;
        }

        return reversed;
    }

    /**
     * Prints both halves in stored order, not as start and end, for example TextRange(5, 2).
     */
    public static String toString_impl(long value) {
        StringBuilder builder = new StringBuilder();
        builder.append("TextRange(");
        builder.append((int) (value >> 32));
        builder.append(", ");
        return MathUtil.appendEnd(builder, (int) (value & 0xFFFFFFFFL), ')');
    }

    @Override
    public final boolean equals(Object other) {
        return equals_impl(this.packedValue, other);
    }

    /**
     * Hashes the packed long, which stays consistent with equals comparing it.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
