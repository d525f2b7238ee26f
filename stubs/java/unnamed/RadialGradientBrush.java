// Stands in for Compose UI's RadialGradient brush.
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import java.util.List;

/** An unspecified centre is the box's centre; an infinite radius is half its shorter side. */
public final class RadialGradientBrush extends ShaderBrush {
    public final long center;
    public final float radius;

    public RadialGradientBrush(List colors, long center, float radius) {
        this(colors, null, center, radius);
    }

    public RadialGradientBrush(List colors, List stops, long center, float radius) {
        super(colors, stops);
        this.center = center;
        this.radius = radius;
    }

    @Override
    protected Shader createShader(long size) {
        float w = PackedMath.x(size);
        float h = PackedMath.y(size);
        float cx = center == PackedMath.UNSPECIFIED ? w / 2f : resolve(PackedMath.x(center), w);
        float cy = center == PackedMath.UNSPECIFIED ? h / 2f : resolve(PackedMath.y(center), h);
        float r = Float.isInfinite(radius) ? Math.min(w, h) / 2f : radius;
        // The tile mode is always clamp here; Compose's RadialGradient takes a tile mode and only
        // defaults to clamp.
        return new RadialGradient(cx, cy, Math.max(r, 0.001f), argbColors(), stopArray(), Shader.TileMode.CLAMP);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RadialGradientBrush)) {
            return false;
        }
        RadialGradientBrush b = (RadialGradientBrush) o;
        return colors.equals(b.colors) && java.util.Objects.equals(stops, b.stops) && center == b.center && radius == b.radius;
    }

    @Override
    public int hashCode() {
        return (colors.hashCode() * 31 + java.util.Objects.hashCode(stops)) * 31 + Long.hashCode(center) + Float.hashCode(radius);
    }
}
