// Stands in for Compose UI's Canvas (and the Painter role callers give the same name).
package unnamed;

import android.graphics.Canvas;

/**
 * Draws onto an android.graphics.Canvas. As a painter (an image or icon) a subclass overrides
 * intrinsicSize and onDraw.
 */
public class Painter {
    public Canvas nativeCanvas;
    ContentDrawScope scope;

    public Painter() {
    }

    public Painter(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    final ContentDrawScope drawScope() {
        if (scope == null) {
            scope = new ContentDrawScope();
        }
        return scope;
    }

    /** As a draw target's surface: the canvas itself. */
    public final Painter getCanvasHandle() {
        return this;
    }

    public final Canvas getNativeCanvas() {
        return nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        if (dx != 0f || dy != 0f) {
            nativeCanvas.translate(dx, dy);
        }
    }

    public void scale(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }

    public void rotate(float degrees) {
        nativeCanvas.rotate(degrees);
    }

    public void clipRect(float left, float top, float right, float bottom) {
        nativeCanvas.clipRect(left, top, right, bottom);
    }

    public void clipPath(Path path) {
        nativeCanvas.clipPath(path.path);
    }

    public void drawRect(float left, float top, float right, float bottom, PaintStyle paint) {
        nativeCanvas.drawRect(left, top, right, bottom, paint.paint);
    }

    /** The painter's own size (packed Size); unspecified when it has none. */
    public long intrinsicSize() {
        return PackedMath.UNSPECIFIED;
    }

    /** Draws the painter into a box of the given size (packed Size) at the scope's origin. */
    public void draw(ContentDrawScope scope, long size, float alpha, Object colorFilter) {
        if (PackedMath.x(size) <= 0f || PackedMath.y(size) <= 0f) {
            return;
        }
        RenderContext rc = scope.renderContext;
        long saved = rc.sizePacked;
        rc.sizePacked = size;
        try {
            // Hands alpha and colorFilter on to onDraw; Compose's Painter.draw applies them
            // itself, through a layer when the painter does not take them, and its onDraw gets
            // only the scope.
            onDraw(scope, alpha, colorFilter);
        } finally {
            rc.sizePacked = saved;
        }
    }

    protected void onDraw(ContentDrawScope scope, float alpha, Object colorFilter) {
        throw new IllegalStateException(getClass().getName() + " is not a painter");
    }
}
