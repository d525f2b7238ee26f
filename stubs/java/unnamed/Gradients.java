// Stands in for Compose UI's Brush.horizontalGradient(colors, startX, endX, tileMode)$default.
package unnamed;

import java.util.List;

public final class Gradients {
    private Gradients() {
    }

    /** mask bit 2 defaults startX to 0, bit 4 endX to the full width (infinity). */
    public static LinearGradientBrush horizontal(List colors, float startX, float endX, int mask) {
        float start = (mask & 2) != 0 ? 0.0F : startX;
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
        return new LinearGradientBrush(colors, null, PackedMath.pack(start, 0.0F), PackedMath.pack(end, 0.0F));
    }
}
