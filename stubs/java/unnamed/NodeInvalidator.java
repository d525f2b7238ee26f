// Stands in for Compose UI's invalidateDraw for a draw node whose inputs changed.
package unnamed;

public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static void invalidate(DrawModifierNode node) {
        node.invalidateDraw();
    }
}
