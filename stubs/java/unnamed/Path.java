// Stands in for Compose UI's Path (a wrapper of android.graphics.Path).
package unnamed;

public class Path {
    public final android.graphics.Path path;

    public Path() {
        path = new android.graphics.Path();
    }

    public final void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public final void relativeLineTo(float dx, float dy) {
        path.rLineTo(dx, dy);
    }

    public final void quadraticTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void close() {
        path.close();
    }

    public final void reset() {
        path.reset();
    }

    public final boolean isEmpty() {
        return path.isEmpty();
    }

    // Reused by callers that add a rectangle (Compose keeps one RectF per path).
    public android.graphics.RectF rect;

    public final Rect2 bounds() {
        android.graphics.RectF r = new android.graphics.RectF();
        path.computeBounds(r, true);
        return new Rect2(r.left, r.top, r.right, r.bottom);
    }

    /**
     * Sets this path to first op second; op is Compose's PathOperation (0 difference, 1 intersect,
     * 2 union, 3 xor, 4 reverse difference), the order of android.graphics.Path.Op.
     */
    public final boolean combine(Path first, Path second, int op) {
        return path.op(first.path, second.path, android.graphics.Path.Op.values()[op]);
    }

    public static void addRoundRect(Path target, RoundedBounds r) {
        float[] radii = {
                Float.intBitsToFloat((int) (r.topLeftRadius >> 32)), Float.intBitsToFloat((int) r.topLeftRadius),
                Float.intBitsToFloat((int) (r.topRightRadius >> 32)), Float.intBitsToFloat((int) r.topRightRadius),
                Float.intBitsToFloat((int) (r.bottomRightRadius >> 32)), Float.intBitsToFloat((int) r.bottomRightRadius),
                Float.intBitsToFloat((int) (r.bottomLeftRadius >> 32)), Float.intBitsToFloat((int) r.bottomLeftRadius)};
        target.path.addRoundRect(r.left, r.top, r.right, r.bottom, radii, android.graphics.Path.Direction.CCW);
    }
}
