// Stands in for Compose UI's Outline.Rectangle.
package unnamed;

public final class RectOutline extends ShapeOutline {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectOutline(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public Path toPath() {
        Path p = new Path();
        p.path.addRect(left, top, right, bottom, android.graphics.Path.Direction.CCW);
        return p;
    }

    @Override
    public void draw(android.graphics.Canvas canvas, android.graphics.Paint paint) {
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public boolean contains(float x, float y) {
        return x >= left && x < right && y >= top && y < bottom;
    }
}
