// Stands in for Compose UI's Paint (a wrapper of android.graphics.Paint).
package unnamed;

import android.graphics.Paint;

public class PaintStyle {
    public final Paint paint;

    public PaintStyle() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public final void setColor(long color) {
        paint.setColor(ColorOps.toArgb(color));
    }

    public final void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 fill, 1 stroke. */
    public final void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final void setAlpha(float alpha) {
        paint.setAlpha(ColorOps.channel(alpha));
    }

    public final Paint asFrameworkPaint() {
        return paint;
    }

    /** A pointer change's movement since the event before (packed Offset); 0 if consumed, unless ignoreConsumed. */
    public static long positionDelta(PointerInputChange change, boolean ignoreConsumed) {
        return change.positionChange(ignoreConsumed);
    }
}
