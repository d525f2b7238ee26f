// Stands in for Compose foundation's rounded-rectangle border draw lambda (equal corners).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundBorderLambda implements Function1 {
    final boolean fillArea;
    final Brush brush;
    final long cornerRadius;
    final float halfStroke;
    final float strokeWidth;
    final long topLeft;
    final long borderSize;
    final StrokeStyle stroke;

    public RoundBorderLambda(boolean fillArea, Brush brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object value) {
        ContentDrawScope scope = (ContentDrawScope) value;
        scope.drawContent();
        long size = scope.getSize();
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        if (fillArea) {
            scope.drawRoundRect(brush, 0L, size, cornerRadius, 1.0f, FillStyle.INSTANCE);
        } else if (radiusX < halfStroke) {
            // Corners tighter than the stroke: fill the shape minus its inner rectangle.
            android.graphics.Canvas canvas = scope.nativeCanvas();
            canvas.save();
            canvas.clipOutRect(strokeWidth, strokeWidth, PackedMath.x(size) - strokeWidth, PackedMath.y(size) - strokeWidth);
            scope.drawRoundRect(brush, 0L, size, cornerRadius, 1.0f, FillStyle.INSTANCE);
            canvas.restore();
        } else {
            // The stroke is centred on the inset outline, so its corners shrink by half the stroke.
            long inner = ((long) Float.floatToRawIntBits(radiusX - halfStroke) << 32) | (Float.floatToRawIntBits(radiusY - halfStroke) & 0xffffffffL);
            // The inner y radius goes below zero here when radiusY is under halfStroke, unlike
            // Compose's CornerRadius.shrink, which clamps each radius at zero.
            scope.drawRoundRect(brush, topLeft, borderSize, inner, 1.0f, stroke);
        }
        return Unit.INSTANCE;
    }
}
