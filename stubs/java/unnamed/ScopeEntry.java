// Stands in for Compose UI's SemanticsNodeWithAdjustedBounds (a semantics node as content capture
// keeps it) and, nested, its SemanticsNode.
package unnamed;

public final class ScopeEntry {
    public final Node node;

    public ScopeEntry(Node node) {
        this.node = node;
    }

    /** A layout node with semantics and its own (unmerged) properties. */
    public static final class Node {
        public final LayoutContext layoutNode;
        public final SemanticsConfiguration config;

        public Node(LayoutContext layoutNode, SemanticsConfiguration config) {
            this.layoutNode = layoutNode;
            this.config = config;
        }
    }
}
