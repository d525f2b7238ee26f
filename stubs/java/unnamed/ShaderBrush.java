// Stands in for Compose UI's ShaderBrush (gradients made for each size).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import java.util.List;

public abstract class ShaderBrush extends Brush {
    public final List colors;
    public final List stops;
    private Shader shader;
    private long shaderSize = PackedMath.UNSPECIFIED;

    protected ShaderBrush(List colors, List stops) {
        if (stops != null && stops.size() != colors.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
        this.colors = colors;
        this.stops = stops;
    }

    protected abstract Shader createShader(long size);

    final int[] argbColors() {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ColorOps.toArgb(ColorOps.unbox(colors.get(i)));
        }
        return out;
    }

    final float[] stopArray() {
        if (stops == null) {
            return null;
        }
        float[] out = new float[stops.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((Number) stops.get(i)).floatValue();
        }
        return out;
    }

    /** Infinite coordinates mean the box's edge. */
    static float resolve(float v, float extent) {
        return Float.isInfinite(v) ? (v > 0 ? extent : 0f) : v;
    }

    @Override
    public final void applyTo(long size, Paint paint, float alpha) {
        // Unlike Compose, which drops the shader for an empty size, this builds one for any size,
        // empty included.
        if (shader == null || shaderSize != size) {
            shader = createShader(size);
            shaderSize = size;
        }
        paint.setShader(shader);
        paint.setColor(0xFF000000);
        paint.setAlpha(ColorOps.channel(alpha));
    }
}
