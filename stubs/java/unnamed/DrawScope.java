// Stands in for Compose UI's DrawScope (as callers reach its draw context by field).
package unnamed;

public class DrawScope {
    /** The draw context of the current draw: size, canvas, transform. */
    public final RenderContext context = new RenderContext();

    /** Runs a draw block on this scope now and returns its result. */
    public Object draw(kotlin.jvm.functions.Function1 block) {
        return block.invoke(this);
    }
}
