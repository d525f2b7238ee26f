// Stands in for Compose UI's Color helpers (a grab-bag name; other layers add their members).
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color(0xAARRGGBB) from a long holding the ARGB value. */
    public static long color(long argb) {
        return ColorOps.fromArgb(argb);
    }

    public static long fromArgb(int argb) {
        return ColorOps.fromArgb(argb);
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    public static int roundToInt(float v) {
        if (Float.isNaN(v)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(v);
    }

    public static int roundToInt(double v) {
        if (Double.isNaN(v)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return v > Integer.MAX_VALUE ? Integer.MAX_VALUE : v < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(v);
    }

    public static long clamp(long v, long min, long max) {
        return Math.max(min, Math.min(max, v));
    }
}
