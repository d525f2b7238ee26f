// Stands in for Compose UI's Outline.Generic.
package unnamed;

public final class GenericOutline extends ShapeOutline {
    public final Path path;

    public GenericOutline(Path path) {
        this.path = path;
    }

    @Override
    public Path toPath() {
        return path;
    }

    @Override
    public void draw(android.graphics.Canvas canvas, android.graphics.Paint paint) {
        canvas.drawPath(path.path, paint);
    }
}
