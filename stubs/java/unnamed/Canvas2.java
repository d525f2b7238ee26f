// Stands in for Compose UI's CanvasDrawScope (DrawScope on an android.graphics.Canvas) and AndroidCanvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The DrawScope primitives on the canvas and size of the current draw; colours are packed longs,
 * a Brush is applied as a shader. As a plain canvas (canvas set directly), save and restore act on it.
 */
public class Canvas2 extends DrawScope implements Density, FrameContext, PaintScope, CanvasHolder {
    public final RenderContext renderContext = context;
    /** The platform canvas when this is used as a canvas rather than in a draw pass. */
    public Canvas canvas;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();

    public Canvas2() {
        renderContext.canvasState.transform = renderContext.transform;
    }

    @Override
    public float getDensity() {
        Density d = renderContext.canvasState.density;
        return d != null ? d.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        Density d = renderContext.canvasState.density;
        return d != null ? d.getFontScale() : 1f;
    }

    public final LayoutDirection getLayoutDirection() {
        return renderContext.canvasState.layoutDirection;
    }

    /** Dp to px. */
    public final float toPx(float dp) {
        return dpToPx(dp);
    }

    public final long getSize() {
        return renderContext.sizePacked;
    }

    public final long getCenter() {
        long s = renderContext.sizePacked;
        return PackedMath.pack(PackedMath.x(s) / 2f, PackedMath.y(s) / 2f);
    }

    public final CanvasState getDrawContext() {
        return renderContext.canvasState;
    }

    public final Painter getCanvas() {
        return renderContext.canvasState.canvas;
    }

    public final Canvas nativeCanvas() {
        Painter p = renderContext.canvasState.canvas;
        return p != null ? p.nativeCanvas : canvas;
    }

    public final void save() {
        nativeCanvas().save();
    }

    public final void restore() {
        nativeCanvas().restore();
    }

    @Override
    public final long size() {
        return renderContext.sizePacked;
    }

    public final long packedSize() {
        return renderContext.sizePacked;
    }

    @Override
    public final long sizePacked() {
        return renderContext.sizePacked;
    }

    @Override
    public final long center() {
        return getCenter();
    }

    @Override
    public final float density() {
        return getDensity();
    }

    @Override
    public final CanvasState drawContext() {
        return renderContext.canvasState;
    }

    /** The draw context, whose getCanvas gives the canvas (CanvasProvider unwraps it). */
    public final CanvasState getHolder() {
        return renderContext.canvasState;
    }

    public final Canvas2 getRenderTarget() {
        return this;
    }

    /** The canvas being drawn on (its getCanvasHandle is itself). */
    public final Painter getSurface() {
        Painter p = renderContext.canvasState.canvas;
        return p != null ? p : new Painter(canvas);
    }

    /**
     * No colour filter or blend mode is ever set, so every draw uses the paint's defaults;
     * CanvasDrawScope applies whatever colour filter and blend mode the caller passes, with
     * SrcOver as the default.
     */
    final Paint paintFor(long color, float alpha, DrawStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(ColorOps.toArgb(alpha != 1f ? ColorOps.withAlpha(color, ColorOps.alpha(color) * alpha) : color));
        (style != null ? style : FillStyle.INSTANCE).applyTo(paint);
        return paint;
    }

    /**
     * The brush is sized by the size argument. Rects, round rects and ovals pass the shape's own
     * size, and the other primitives pass the whole draw area. CanvasDrawScope always gives the
     * brush the draw area's size, so gradients on a shape can come out differently here.
     */
    final Paint paintFor(Brush brush, long size, float alpha, DrawStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        brush.applyTo(size, paint, alpha);
        (style != null ? style : FillStyle.INSTANCE).applyTo(paint);
        return paint;
    }

    /** A size argument that is unspecified means the rest of the draw area from topLeft. */
    final long sizeFrom(long topLeft, long size) {
        if (size != PackedMath.UNSPECIFIED) {
            return size;
        }
        long s = renderContext.sizePacked;
        return PackedMath.pack(PackedMath.x(s) - PackedMath.x(topLeft), PackedMath.y(s) - PackedMath.y(topLeft));
    }

    public final void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style) {
        size = sizeFrom(topLeft, size);
        float l = PackedMath.x(topLeft);
        float t = PackedMath.y(topLeft);
        nativeCanvas().drawRect(l, t, l + PackedMath.x(size), t + PackedMath.y(size), paintFor(color, alpha, style));
    }

    public final void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style) {
        size = sizeFrom(topLeft, size);
        float l = PackedMath.x(topLeft);
        float t = PackedMath.y(topLeft);
        nativeCanvas().drawRect(l, t, l + PackedMath.x(size), t + PackedMath.y(size), paintFor(brush, size, alpha, style));
    }

    /** cornerRadius is a packed (x, y) radius pair. */
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        size = sizeFrom(topLeft, size);
        float l = PackedMath.x(topLeft);
        float t = PackedMath.y(topLeft);
        nativeCanvas().drawRoundRect(l, t, l + PackedMath.x(size), t + PackedMath.y(size), PackedMath.x(cornerRadius), PackedMath.y(cornerRadius), paintFor(color, alpha, style));
    }

    public final void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        size = sizeFrom(topLeft, size);
        float l = PackedMath.x(topLeft);
        float t = PackedMath.y(topLeft);
        nativeCanvas().drawRoundRect(l, t, l + PackedMath.x(size), t + PackedMath.y(size), PackedMath.x(cornerRadius), PackedMath.y(cornerRadius), paintFor(brush, size, alpha, style));
    }

    /** An unspecified centre is the middle of the draw area. */
    public final void drawCircle(long color, float radius, long center, float alpha, DrawStyle style) {
        long c = center == PackedMath.UNSPECIFIED ? getCenter() : center;
        nativeCanvas().drawCircle(PackedMath.x(c), PackedMath.y(c), radius, paintFor(color, alpha, style));
    }

    public final void drawCircle(Brush brush, float radius, long center, float alpha, DrawStyle style) {
        long c = center == PackedMath.UNSPECIFIED ? getCenter() : center;
        nativeCanvas().drawCircle(PackedMath.x(c), PackedMath.y(c), radius, paintFor(brush, renderContext.sizePacked, alpha, style));
    }

    public final void drawOval(long color, long topLeft, long size, float alpha, DrawStyle style) {
        size = sizeFrom(topLeft, size);
        rect.set(PackedMath.x(topLeft), PackedMath.y(topLeft), PackedMath.x(topLeft) + PackedMath.x(size), PackedMath.y(topLeft) + PackedMath.y(size));
        nativeCanvas().drawOval(rect, paintFor(color, alpha, style));
    }

    public final void drawOval(Brush brush, long topLeft, long size, float alpha, DrawStyle style) {
        size = sizeFrom(topLeft, size);
        rect.set(PackedMath.x(topLeft), PackedMath.y(topLeft), PackedMath.x(topLeft) + PackedMath.x(size), PackedMath.y(topLeft) + PackedMath.y(size));
        nativeCanvas().drawOval(rect, paintFor(brush, size, alpha, style));
    }

    public final void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style) {
        size = sizeFrom(topLeft, size);
        rect.set(PackedMath.x(topLeft), PackedMath.y(topLeft), PackedMath.x(topLeft) + PackedMath.x(size), PackedMath.y(topLeft) + PackedMath.y(size));
        nativeCanvas().drawArc(rect, startAngle, sweepAngle, useCenter, paintFor(color, alpha, style));
    }

    /** cap: 0 butt, 1 round, 2 square. */
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha) {
        Paint p = paintFor(color, alpha, new StrokeStyle(strokeWidth, 4f, cap, 0));
        nativeCanvas().drawLine(PackedMath.x(start), PackedMath.y(start), PackedMath.x(end), PackedMath.y(end), p);
    }

    public final void drawLine(Brush brush, long start, long end, float strokeWidth, int cap, float alpha) {
        Paint p = paintFor(brush, renderContext.sizePacked, alpha, new StrokeStyle(strokeWidth, 4f, cap, 0));
        nativeCanvas().drawLine(PackedMath.x(start), PackedMath.y(start), PackedMath.x(end), PackedMath.y(end), p);
    }

    public final void drawPath(Path path, long color, float alpha, DrawStyle style) {
        nativeCanvas().drawPath(path.path, paintFor(color, alpha, style));
    }

    public final void drawPath(Path path, Brush brush, float alpha, DrawStyle style) {
        nativeCanvas().drawPath(path.path, paintFor(brush, renderContext.sizePacked, alpha, style));
    }

    public final void drawOutline(ShapeOutline outline, long color, float alpha, DrawStyle style) {
        outline.draw(nativeCanvas(), paintFor(color, alpha, style));
    }

    public final void drawOutline(ShapeOutline outline, Brush brush, float alpha, DrawStyle style) {
        outline.draw(nativeCanvas(), paintFor(brush, renderContext.sizePacked, alpha, style));
    }

    public final void drawImage(android.graphics.Bitmap image, long topLeft, float alpha) {
        paint.reset();
        paint.setAlpha(ColorOps.channel(alpha));
        paint.setFilterBitmap(true);
        nativeCanvas().drawBitmap(image, PackedMath.x(topLeft), PackedMath.y(topLeft), paint);
    }

    /** An arc of the oval in topLeft/size, not through the centre. */
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
        drawArc(color, startAngle, sweepAngle, false, topLeft, size, 1f, style);
    }

    public final void drawRect(long color, long topLeft, long size, DrawStyle style) {
        drawRect(color, topLeft, size, 1f, style);
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Object style) {
        drawArc(color, startAngle, sweepAngle, false, topLeft, size, 1f, (DrawStyle) style);
    }

    @Override
    public final void drawOval(long color, long topLeft, long size, Object style) {
        drawOval(color, topLeft, size, 1f, (DrawStyle) style);
    }

    @Override
    public final void drawOvalWithBrush(RadialGradientBrush brush, long topLeft, long size) {
        drawOval(brush, topLeft, size, 1f, FillStyle.INSTANCE);
    }

    // The $default forms: mask bit i means DrawScope parameter i takes its default.

    /** drawCircle(color, radius, center, alpha, style): radius defaults to half the shorter side, center to the middle. */
    public static void drawCircle(Canvas2 s, long color, float radius, long center, Object style, int mask) {
        float r = (mask & 2) != 0 ? SizeUtil.minDimension(s.getSize()) / 2f : radius;
        long c = (mask & 4) != 0 ? s.getCenter() : center;
        s.drawCircle(color, r, c, 1f, (mask & 16) != 0 ? FillStyle.INSTANCE : (DrawStyle) style);
    }

    /** drawLine(color, start, end, strokeWidth, cap, ...): the width defaults to a hairline, the cap to butt. */
    public static void drawLine(Canvas2 s, long color, long start, long end, float strokeWidth, Object pathEffect, int mask) {
        s.drawLine(color, start, end, (mask & 8) != 0 ? 0f : strokeWidth, 0, 1f);
    }

    /** drawPath(path, color, alpha, style). */
    public static void drawPath(Canvas2 s, Path path, long color, Object style, int mask) {
        s.drawPath(path, color, 1f, (mask & 8) != 0 || style == null ? FillStyle.INSTANCE : (DrawStyle) style);
    }

    public static void drawRoundRect(Canvas2 s, long color, long topLeft, long size, long cornerRadius) {
        s.drawRoundRect(color, topLeft, size, cornerRadius, 1f, FillStyle.INSTANCE);
    }
}
