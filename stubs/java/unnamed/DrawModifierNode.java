// Stands in for Compose UI's Modifier.Node.
package unnamed;

/**
 * One node of a layout node's modifier chain. Kind bits say which roles it plays; the
 * coordinator is the one whose size and position it sees.
 */
public abstract class DrawModifierNode {
    public static final int KIND_LAYOUT = 2;
    public static final int KIND_DRAW = 4;
    public static final int KIND_SEMANTICS = 8;
    public static final int KIND_POINTER = 16;
    public static final int KIND_PARENT_DATA = 64;
    public static final int KIND_GLOBAL_POSITION = 256;

    public DrawModifierNode node = this;
    public DrawModifierNode parent;
    public DrawModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public LayoutContext layoutNode;
    public LayoutBox coordinator;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Called when the node is taken out of use but may be reused (onReset). */
    public void resetSize() {
    }

    /** Whether a draw invalidates on its own when the layout changes. */
    public boolean shouldClipContent() {
        return true;
    }

    final int computeKinds() {
        int kinds = 0;
        if (this instanceof LayoutAlgorithm) {
            kinds |= KIND_LAYOUT;
        }
        if (this instanceof DrawModifier) {
            kinds |= KIND_DRAW;
        }
        if (this instanceof PointerNode) {
            kinds |= KIND_POINTER;
        }
        if (this instanceof ParentDataNode) {
            kinds |= KIND_PARENT_DATA;
        }
        if (this instanceof InputBase) {
            kinds |= KIND_GLOBAL_POSITION;
        }
        return kinds;
    }

    /** The layout node this node is attached to; a detached node has none and throws. */
    public static LayoutContext requireLayoutNode(DrawModifierNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("modifier node " + node + " is not attached to a layout node");
        }
        return node.layoutNode;
    }

    /** Asks the owner to draw again. */
    public final void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    /** Asks the owner to measure and lay out again. */
    public final void invalidateMeasure() {
        if (layoutNode != null) {
            layoutNode.invalidateMeasure();
        }
    }
}
