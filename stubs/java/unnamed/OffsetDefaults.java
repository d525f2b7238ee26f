// Stands in for Compose animation's Offset.VectorConverter and Offset.VisibilityThreshold.
package unnamed;

public final class OffsetDefaults {
    // An Offset animates as the two-component vector (x, y).
    public static final VectorConverter CONVERTER = new VectorConverter(v -> {
        long packed = ((Offset) v).v;
        return new AnimationVector(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }, v -> {
        AnimationVector a = (AnimationVector) v;
        return new Offset((long) Float.floatToRawIntBits(a.get(0)) << 32 | Float.floatToRawIntBits(a.get(1)) & 0xffffffffL);
    });
    // Offset(0.5f, 0.5f): half a pixel either way counts as arrived.
    public static final long THRESHOLD = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;

    private OffsetDefaults() {
    }
}
