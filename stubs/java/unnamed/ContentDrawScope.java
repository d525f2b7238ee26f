// Stands in for Compose UI's ContentDrawScope / DrawScope (CanvasDrawScope on android.graphics.Canvas).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.ArrayList;

/**
 * The draw scope of one coordinator: size and canvas of what is drawn, the DrawScope primitives,
 * and drawContent, which runs the next draw node of the chain or what the coordinator wraps.
 */
public class ContentDrawScope implements Density {
    public final RenderContext renderContext = new RenderContext();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();
    LayoutBox coordinator;
    ArrayList<DrawModifier> draws;
    int index;

    public ContentDrawScope() {
    }

    /** Runs draw node index of a coordinator's draw nodes, then puts the previous state back. */
    final void drawChain(LayoutBox coordinator, Painter canvas, ArrayList<DrawModifier> draws, int index) {
        LayoutBox prevCoordinator = this.coordinator;
        ArrayList<DrawModifier> prevDraws = this.draws;
        int prevIndex = this.index;
        Painter prevCanvas = renderContext.canvasState.canvas;
        long prevSize = renderContext.sizePacked;
        this.coordinator = coordinator;
        this.draws = draws;
        this.index = index;
        renderContext.canvasState.canvas = canvas;
        renderContext.sizePacked = PackedMath.pack(coordinator.width, coordinator.height);
        renderContext.canvasState.size = renderContext.sizePacked;
        renderContext.canvasState.density = coordinator.context.density;
        renderContext.canvasState.layoutDirection = coordinator.getLayoutDirection();
        try {
            draws.get(index).draw(this);
        } finally {
            this.coordinator = prevCoordinator;
            this.draws = prevDraws;
            this.index = prevIndex;
            renderContext.canvasState.canvas = prevCanvas;
            renderContext.sizePacked = prevSize;
            renderContext.canvasState.size = prevSize;
        }
    }

    /** Draws what comes after the current draw node: the next one, or the wrapped content. */
    public final void drawContent() {
        if (index + 1 < draws.size()) {
            drawChain(coordinator, renderContext.canvasState.canvas, draws, index + 1);
        } else {
            LayoutBox c = coordinator;
            ArrayList<DrawModifier> d = draws;
            int i = index;
            try {
                c.drawLayoutBounds(renderContext.canvasState.canvas, null);
            } finally {
                coordinator = c;
                draws = d;
                index = i;
            }
        }
    }

    @Override
    public final float getDensity() {
        return coordinator != null ? coordinator.context.density.getDensity() : renderContext.canvasState.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return coordinator != null ? coordinator.context.density.getFontScale() : renderContext.canvasState.density.getFontScale();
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
        return renderContext.canvasState.canvas.nativeCanvas;
    }

    final Paint paintFor(long color, float alpha, DrawStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(ColorOps.toArgb(alpha != 1f ? ColorOps.withAlpha(color, ColorOps.alpha(color) * alpha) : color));
        (style != null ? style : FillStyle.INSTANCE).applyTo(paint);
        return paint;
    }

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
}
