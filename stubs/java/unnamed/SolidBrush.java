// Stands in for Compose UI's SolidColor.
package unnamed;

import android.graphics.Paint;

public final class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(ColorOps.toArgb(alpha != 1f ? ColorOps.withAlpha(color, ColorOps.alpha(color) * alpha) : color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidBrush && ((SolidBrush) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
