// Stands in for Compose UI's Size helpers (packed floats).
package unnamed;

public final class SizeUtil {
    private SizeUtil() {
    }

    public static boolean isEmpty(long size) {
        return PackedMath.x(size) <= 0f || PackedMath.y(size) <= 0f;
    }

    public static boolean isUnspecified(long size, long unspecified) {
        // Compares with the caller's marker, unlike Compose's argumentless isUnspecified.
        return size == unspecified;
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(PackedMath.x(size)), Math.abs(PackedMath.y(size)));
    }

    public static float minSide(long size) {
        return minDimension(size);
    }
}
