// Stands in for Compose UI's DrawTransform as callers reach it through transform.matrix.
package unnamed;

public class Matrix2 {
    final RenderContext context;

    public Matrix2(RenderContext context) {
        this.context = context;
    }

    public final void translate(float dx, float dy) {
        context.canvasState.canvas.translate(dx, dy);
    }

    public final void scale(float sx, float sy, long pivot) {
        context.canvasState.canvas.nativeCanvas.scale(sx, sy, PackedMath.x(pivot), PackedMath.y(pivot));
    }
}
