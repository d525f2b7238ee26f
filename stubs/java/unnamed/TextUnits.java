// Stands in for Compose UI's TextUnit accessors (packed long: type in bits 32-33, float bits low).
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0x7FC00000L;
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;

    private TextUnits() {
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }

    /** The type as its raw bits (0 unspecified, 1L<<32 sp, 2L<<32 em). */
    public static long getType(long unit) {
        return unit & 0xFF00000000L;
    }

    public static boolean isSp(long unit) {
        return getType(unit) == SP;
    }

    public static boolean isEm(long unit) {
        return getType(unit) == EM;
    }

    public static boolean isUnspecified(long unit) {
        return getType(unit) == 0;
    }

    /** A value of the given raw type bits. */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Arithmetic on a size needs its unit; an unspecified one is a caller's mistake. */
    public static void requireSpecified(long unit) {
        if (isUnspecified(unit)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
