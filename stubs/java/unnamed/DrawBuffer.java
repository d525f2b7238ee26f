// Stands in for Compose UI's CanvasHolder: one reusable Compose canvas over whatever platform canvas is current.
package unnamed;

public final class DrawBuffer {
    public final GraphicsCanvas wrapper = new GraphicsCanvas(null);
}
