// Stands in for Compose UI's packed Offset/Size/IntOffset/IntSize arithmetic (internal helper).
package unnamed;

/** Two floats (x or width high, y or height low) or two ints packed into one long. */
public final class PackedMath {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private PackedMath() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static long intPair(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static int intX(long packed) {
        return (int) (packed >> 32);
    }

    public static int intY(long packed) {
        return (int) packed;
    }

    /** IntSize to Size. */
    public static long toSize(long intSize) {
        return pack(intX(intSize), intY(intSize));
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long intPlus(long a, long b) {
        return intPair(intX(a) + intX(b), intY(a) + intY(b));
    }
}
