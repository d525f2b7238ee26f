// Stands in for Compose UI's traversable modifier node attached to a layout node.
package unnamed;

public final class LayoutTraversalNode implements TraversalNode {
    public final LayoutNodeHandle layoutNode;

    public LayoutTraversalNode(LayoutNodeHandle layoutNode) {
        this.layoutNode = layoutNode;
    }
}
