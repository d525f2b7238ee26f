// Stands in for Compose UI's CanvasDrawScope state (the draw context of one pass).
package unnamed;

public final class RenderContext {
    /** Size (packed floats) of what is being drawn. */
    public long sizePacked;
    public final CanvasState canvasState = new CanvasState();
    public final CanvasTransform transform = new CanvasTransform(this);

    public RenderContext() {
        this.canvasState.owner = this;
    }

    public long size() {
        return sizePacked;
    }

    public long getSize() {
        return sizePacked;
    }
}
