package unnamed;

public class DelegatingNode extends DrawModifierNode implements NodeTrait {
    /**
     * Starts as null and stays null until it is assigned.
     */
    public PairSender owner;

    // The node this one delegates to (EdgeEffectDrawer's density-aware draw node).
    DrawModifierNode delegated;

    /** The node shares this node's layout node and is attached and detached with it. */
    public void delegate(Object node) {
        this.delegated = (DrawModifierNode) node;
        if (this.isAttached) {
            onAttach();
        }
    }

    @Override
    public void onAttach() {
        DrawModifierNode d = this.delegated;
        if (d != null && !d.isAttached) {
            d.layoutNode = this.layoutNode;
            d.coordinator = this.coordinator;
            d.isAttached = true;
            d.onAttach();
        }
    }

    @Override
    public void onDetach() {
        DrawModifierNode d = this.delegated;
        if (d != null && d.isAttached) {
            d.onDetach();
            d.isAttached = false;
        }
    }
}
