// Stands in for Compose UI's DrawScope (a name callers cast draw lambdas' receivers to).
package unnamed;

public interface PaintScope {
    float density();

    long sizePacked();

    CanvasState drawContext();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Object style);

    void drawOval(long color, long topLeft, long size, Object style);

    void drawOvalWithBrush(RadialGradientBrush brush, long topLeft, long size);

    static void drawCircle(PaintScope s, long color, float radius, long center, Object style, int mask) {
        Canvas2.drawCircle((Canvas2) s, color, radius, center, style, mask);
    }

    static void drawLine(PaintScope s, long color, long start, long end, float strokeWidth, Object pathEffect, int mask) {
        Canvas2.drawLine((Canvas2) s, color, start, end, strokeWidth, pathEffect, mask);
    }

    /** drawRect(color, topLeft, size, alpha, style)$default: topLeft defaults to zero, size to the rest. */
    static void drawRect(PaintScope s, long color, long topLeft, long size, float alpha, Object style, int mask) {
        // With bit 4 set this stub passes PackedMath.UNSPECIFIED as the size, while Compose
        // defaults it to the draw size minus topLeft; the round-rect overload below also takes no
        // alpha and always draws at 1f, where Compose has an alpha argument.
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        ((Canvas2) s).drawRect(color, tl, (mask & 4) != 0 ? PackedMath.UNSPECIFIED : size, (mask & 8) != 0 ? 1f : alpha,
                (mask & 16) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style);
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style)$default. */
    static void drawRoundRect(PaintScope s, Brush brush, long topLeft, long size, long cornerRadius, Object style, int mask) {
        ((Canvas2) s).drawRoundRect(brush, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? PackedMath.UNSPECIFIED : size, (mask & 8) != 0 ? 0L : cornerRadius, 1f,
                (mask & 32) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style);
    }

    /** drawPath(path, brush, alpha, style)$default. */
    static void drawPath(ContentScope s, Path path, Brush brush, float alpha, Object style, int mask) {
        ((Canvas2) s).drawPath(path, brush, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style);
    }

    /** drawRect(brush, topLeft, size, alpha, style)$default. */
    static void drawRect(ContentScope s, Brush brush, long topLeft, long size, float alpha, Object style, int mask) {
        ((Canvas2) s).drawRect(brush, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? PackedMath.UNSPECIFIED : size, (mask & 8) != 0 ? 1f : alpha,
                (mask & 16) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style);
    }

    /** drawRect(brush, topLeft, size, alpha, style)$default on a plain draw scope. */
    static void drawRect(PaintScope s, Brush brush, long topLeft, long size, float alpha, Object style, int mask) {
        ((Canvas2) s).drawRect(brush, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? PackedMath.UNSPECIFIED : size, (mask & 8) != 0 ? 1f : alpha,
                (mask & 16) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style);
    }
}
