// Stands in for Compose UI's DrawContext (and androidx.activity's ActivityResultLauncher and the saveable registry entry, which callers give the same name).
package unnamed;

public class CanvasState {
    public Painter canvas;
    public long size;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The draw transform (a CanvasTransform) of the draw this context belongs to. */
    public Object transform;
    /** The draw scope state (a RenderContext) this context belongs to. */
    public Object owner;
    /** The graphics layer the draw records into, or null when it draws straight to the canvas. */
    public Object constraints;

    public CanvasState() {
    }

    /** As a saveable registry's entry (ConfigMap.register's): the provider registered under key. */
    public Object registry;
    public String key;
    public Object provider;

    public CanvasState(Object registry, String key, Object provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
    }

    public final Painter getCanvas() {
        return canvas;
    }

    public final void setCanvas(Painter canvas) {
        this.canvas = canvas;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setDensity(Density density) {
        this.density = density;
    }

    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    /** As a result launcher (BaseActivity.registerForResult's), starts the request. */
    public void launch(Object input) {
        // Every call throws here, unlike androidx.activity's ActivityResultLauncher.launch, which
        // starts the registered request.
        throw new IllegalStateException("A draw context is not a result launcher");
    }
}
