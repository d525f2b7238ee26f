// Stands in for Compose UI's DrawTransform.
package unnamed;

public final class CanvasTransform {
    final RenderContext context;
    /** A Matrix2 acting on the current canvas. */
    public final Object matrix;

    CanvasTransform(RenderContext context) {
        this.context = context;
        this.matrix = new Matrix2(context);
    }

    public void translate(float dx, float dy) {
        context.canvasState.canvas.translate(dx, dy);
    }

    /** Rotates by degrees about a pivot (packed Offset). */
    public void rotate(float degrees, long pivot) {
        android.graphics.Canvas c = context.canvasState.canvas.nativeCanvas;
        c.rotate(degrees, PackedMath.x(pivot), PackedMath.y(pivot));
    }

    public void scale(float sx, float sy, long pivot) {
        android.graphics.Canvas c = context.canvasState.canvas.nativeCanvas;
        c.scale(sx, sy, PackedMath.x(pivot), PackedMath.y(pivot));
    }

    public void clipRect(float left, float top, float right, float bottom) {
        context.canvasState.canvas.clipRect(left, top, right, bottom);
    }

    /**
     * A shrunk size may go negative here, while Compose's inset requires width and height to stay
     * at or above zero.
     */
    public void inset(float left, float top, float right, float bottom) {
        translate(left, top);
        RenderContext rc = context;
        rc.sizePacked = PackedMath.pack(PackedMath.x(rc.sizePacked) - left - right, PackedMath.y(rc.sizePacked) - top - bottom);
    }
}
