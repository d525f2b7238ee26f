// Stands in for Compose foundation's BorderCache (the reused path and offscreen bitmap of a border).
package unnamed;

public final class BorderDrawCache {
    public Path path;
    public BitmapWrapper bitmap;
    public Painter canvas;
    /** Draw scope that paints into the offscreen bitmap. */
    public Canvas2 renderContext;
}
