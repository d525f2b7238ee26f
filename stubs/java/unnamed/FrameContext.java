// Stands in for Compose UI's DrawScope (a name callers cast draw lambdas' receivers to).
package unnamed;

public interface FrameContext {
    long getSize();

    long size();

    long center();

    float toPx(float dp);

    /** drawPath(path, brush, alpha, style)$default. */
    static void drawPath(FrameContext s, Path path, Brush brush, float alpha, Object style, int mask) {
        ((Canvas2) s).drawPath(path, brush, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style);
    }

    /** drawRect(color, size = size, blendMode = blendMode)$default: the rect from the origin, full alpha, filled. */
    static void drawRect(FrameContext s, long color, long size, int blendMode, int mask) {
        // Ignores mask, so size and blendMode stay as given where Compose's $default would
        // substitute defaults.
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(ColorOps.toArgb(color));
        paint.setBlendMode(BitmapConfigs.toBlendMode(blendMode));
        ((Canvas2) s).nativeCanvas().drawRect(0f, 0f, PackedMath.x(size), PackedMath.y(size), paint);
    }
}
