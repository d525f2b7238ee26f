// Stands in for Compose UI's packed Offset/IntOffset equality and sums (and a boxed offset).
package unnamed;

public final class LongUtils {
    public final long packed;

    public LongUtils(long packed) {
        this.packed = packed;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** IntOffset + IntOffset. */
    public static long add(long a, long b) {
        return PackedMath.intPlus(a, b);
    }

    public static long combine(long a, long b) {
        return PackedMath.intPlus(a, b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongUtils && ((LongUtils) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
