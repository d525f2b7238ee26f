/*
 * Packs a two-float offset into one long, with x's raw float bits in the high 32 bits and y's in
 * the low 32, and does arithmetic on that form through static methods. An instance only wraps the
 * long for equality, hashing and printing. Each operation unpacks both halves, works on each
 * component and repacks, so plus of (1, 2) and (3, 4) gives (4, 6).
 */
package unnamed;

public final class Offset {
    public final long v;

    public Offset(long v) {
        this.v = v;
    }

    // Keeps x only when bit 1 of the mask is set, else 0; keeps y only when bit 2 is set
    public static long copy(long packed, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0F;
        // When mask value 2 is clear, the y argument takes the place of y. For example, mask 1
        // with y 5 on (3, 4) gives (3, 5).
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final long div(float divisor, long packed) {
        // Both components are divided, so dividing (6, 4) by 2 gives (3, 2); a divisor of 0 gives
        // infinities or NaN.
        float x = Float.intBitsToFloat((int) (packed >> 32)) / divisor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / divisor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final boolean equalsPacked(long packed, long other) {
        // Compares raw bits, so 0.0 and -0.0 differ, while identical NaN bit patterns are equal.
        return packed == other;
    }

    public static final float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        // For (3, 4) this gives 5.
        return (float) Math.sqrt(y * y + x * x);
    }

    public static final long minus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long packed, long other) {
        float packedX = Float.intBitsToFloat((int) (packed >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + packedX;
        float packedY = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + packedY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static String toStringPacked(long packed) {
        // Both halves NaN marks the unspecified offset
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            return "Offset(" + FloatFormat.format(Float.intBitsToFloat((int) (packed >> 32))) + ", "
                    + FloatFormat.format(Float.intBitsToFloat((int) (packed & 0xffffffffL))) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another Offset with the identical packed bits.
        return object instanceof Offset && this.v == ((Offset)object).v;
    }

    public final int hashCode() {
        return Long.hashCode(this.v);
    }

    public final String toString() {
        return Offset.toStringPacked(this.v);
    }
}
