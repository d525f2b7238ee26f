// Stands in for Compose UI's DrawScope (as callers reach its draw context by field).
package unnamed;

public class DrawScope {
    /** The draw context of the current draw: size, canvas, transform. */
    public final RenderContext context = new RenderContext();
}
