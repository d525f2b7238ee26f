// Stands in for Compose UI's ImageBitmap (an android Bitmap behind it).
package unnamed;

public final class BitmapWrapper {
    public final android.graphics.Bitmap bitmap;

    public BitmapWrapper(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
