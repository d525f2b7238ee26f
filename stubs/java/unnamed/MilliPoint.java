// Stands in for Compose UI's ScaleFactor arithmetic: a packed Size times a packed ScaleFactor.
package unnamed;

public final class MilliPoint {
    private MilliPoint() {
    }

    /** Both values hold two floats, x (width) in the high half and y (height) in the low half. */
    public static long scaleBy(long size, long scale) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scale >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scale);
        return ((long) Float.floatToRawIntBits(width) << 32) | ((long) Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
