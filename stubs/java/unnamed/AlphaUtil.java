// Stands in for Compose UI's boxed Color and its copy(alpha) helper.
package unnamed;

public final class AlphaUtil {
    public static final long UNSPECIFIED = ColorOps.UNSPECIFIED;
    public static final long unspecified = ColorOps.UNSPECIFIED;
    public static final long DEFAULT_COLOR = ColorOps.BLACK;
    public static final long maskColor = ColorOps.BLACK;
    /** The sRGB colour space id colours are checked against. */
    public static final int initToken = 0;

    public final long value;

    public AlphaUtil(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorOps.withAlpha(color, alpha);
    }

    public static float alpha(long color) {
        return ColorOps.alpha(color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlphaUtil && ((AlphaUtil) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // Leaves out the colour space name that Compose's Color.toString appends after alpha.
        return "Color(" + ColorOps.red(value) + ", " + ColorOps.green(value) + ", " + ColorOps.blue(value) + ", " + ColorOps.alpha(value) + ")";
    }
}
