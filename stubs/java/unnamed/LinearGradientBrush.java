// Stands in for Compose UI's LinearGradient brush.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import java.util.List;

public final class LinearGradientBrush extends ShaderBrush {
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, List stops, long start, long end) {
        super(colors, stops);
        this.start = start;
        this.end = end;
    }

    @Override
    protected Shader createShader(long size) {
        float w = PackedMath.x(size);
        float h = PackedMath.y(size);
        // The tile mode is always CLAMP, Compose's default, whereas Compose's LinearGradient also
        // accepts other tile modes.
        return new LinearGradient(resolve(PackedMath.x(start), w), resolve(PackedMath.y(start), h), resolve(PackedMath.x(end), w), resolve(PackedMath.y(end), h),
                argbColors(), stopArray(), Shader.TileMode.CLAMP);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LinearGradientBrush)) {
            return false;
        }
        LinearGradientBrush b = (LinearGradientBrush) o;
        return colors.equals(b.colors) && java.util.Objects.equals(stops, b.stops) && start == b.start && end == b.end;
    }

    @Override
    public int hashCode() {
        return (colors.hashCode() * 31 + java.util.Objects.hashCode(stops)) * 31 + Long.hashCode(start) * 7 + Long.hashCode(end);
    }
}
