// Stands in for Compose UI's traversable modifier node attached to a layout node.
package unnamed;

public final class LayoutTraversalNode implements TraversalNode {
    public static final Object TRAVERSE_KEY = new Object();

    public final LayoutNodeHandle layoutNode;

    public LayoutTraversalNode(LayoutNodeHandle layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
