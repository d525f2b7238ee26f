// Stands in for Compose ui's packFloats: two floats in one long, the first in the high 32 bits.
package unnamed;

public final class PackUtils {
    private PackUtils() {
    }

    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
