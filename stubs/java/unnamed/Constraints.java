// Stands in for Compose UI's Constraints (packed long, Compose's 1.7 bit layout).
package unnamed;

/**
 * Packed constraints: bits 0-1 pick how the 31 bits of each min and max pair split between width
 * and height; mins sit at bit 2, maxes at bit 33, each max stored plus one so that 0 means
 * unbounded (Integer.MAX_VALUE).
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    // width bits per focus; height gets 31 minus it
    static final int[] WIDTH_BITS = {16, 15, 18, 13};

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    static int widthBits(long c) {
        return WIDTH_BITS[(int) (c & 3)];
    }

    public static int minWidth(long c) {
        return (int) ((c >>> 2) & ((1L << widthBits(c)) - 1));
    }

    public static int minHeight(long c) {
        int wb = widthBits(c);
        return (int) ((c >>> (2 + wb)) & ((1L << (31 - wb)) - 1));
    }

    public static int maxWidth(long c) {
        int v = (int) ((c >>> 33) & ((1L << widthBits(c)) - 1));
        return v == 0 ? INFINITY : v - 1;
    }

    public static int maxHeight(long c) {
        int wb = widthBits(c);
        int v = (int) ((c >>> (33 + wb)) & ((1L << (31 - wb)) - 1));
        return v == 0 ? INFINITY : v - 1;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static boolean isZero(long c) {
        return maxWidth(c) == 0 || maxHeight(c) == 0;
    }

    /** copy$default: bit i of mask keeps parameter i (minW, maxW, minH, maxH) from c. */
    public static long copyWith(long c, int minW, int maxW, int minH, int maxH, int mask) {
        return ConstraintBuilder.build((mask & 1) != 0 ? minWidth(c) : minW, (mask & 2) != 0 ? maxWidth(c) : maxW,
                (mask & 4) != 0 ? minHeight(c) : minH, (mask & 8) != 0 ? maxHeight(c) : maxH);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Constraints && ((Constraints) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        int maxW = maxWidth(value);
        int maxH = maxHeight(value);
        return "Constraints(minWidth = " + minWidth(value) + ", maxWidth = " + (maxW == INFINITY ? "Infinity" : String.valueOf(maxW))
                + ", minHeight = " + minHeight(value) + ", maxHeight = " + (maxH == INFINITY ? "Infinity" : String.valueOf(maxH)) + ")";
    }
}
