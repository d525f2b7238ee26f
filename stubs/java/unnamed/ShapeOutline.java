// Stands in for Compose UI's Outline.
package unnamed;

public abstract class ShapeOutline {
    /** The outline as a path, for clipping and for drawing it with any paint. */
    public abstract Path toPath();

    public abstract void draw(android.graphics.Canvas canvas, android.graphics.Paint paint);

    /** Whether a point (px, in the box's space) is inside. */
    public boolean contains(float x, float y) {
        android.graphics.RectF bounds = new android.graphics.RectF();
        toPath().path.computeBounds(bounds, true);
        android.graphics.Region clip = new android.graphics.Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
        android.graphics.Region region = new android.graphics.Region();
        region.setPath(toPath().path, clip);
        return region.contains((int) x, (int) y);
    }

    /** ImageBitmap(width, height, config): a new bitmap for an offscreen outline. */
    public static BitmapWrapper createBitmap(int width, int height, int config) {
        return new BitmapWrapper(android.graphics.Bitmap.createBitmap(width, height, BitmapWrapper.toAndroid(config)));
    }
}
