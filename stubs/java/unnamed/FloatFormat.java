// Stands in for Compose UI's Float.toStringAsFixed(1) (how Offset and Size print).
package unnamed;

public final class FloatFormat {
    private FloatFormat() {
    }

    /** One decimal, half rounded up; NaN and infinities as they print. */
    public static String format(float v) {
        if (Float.isNaN(v) || Float.isInfinite(v)) {
            return String.valueOf(v);
        }
        return String.valueOf((float) (Math.floor(v * 10.0 + 0.5) / 10.0));
    }
}
