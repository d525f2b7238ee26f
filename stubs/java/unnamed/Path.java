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
}
