// Stands in for Compose foundation's TraversablePrefetchStateModifierElement: puts the list's
// prefetch state on its node, where nested lazy layouts look for it.
package unnamed;

public final class PrefetchElement extends ModifierNodeBase {
    public final PrefetchState state;

    public PrefetchElement(PrefetchState state) {
        this.state = state;
    }

    @Override
    public DrawModifierNode create() {
        PrefetchNode node = new PrefetchNode();
        node.state = state;
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ((PrefetchNode) node).state = state;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrefetchElement && ((PrefetchElement) o).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    static final class PrefetchNode extends DrawModifierNode {
        PrefetchState state;
    }
}
