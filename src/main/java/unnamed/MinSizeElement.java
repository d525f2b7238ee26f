/*
 * Creates a MinSizeNode from a TextStyle and keeps it up to date; equality and hashing depend on
 * that style alone.
 */
package unnamed;

final class MinSizeElement extends ModifierNodeBase {
    public final TextStyle minSize;

    public MinSizeElement(TextStyle minSize) {
        this.minSize = minSize;
    }

    @Override
    public final DrawModifierNode create() {
        return new MinSizeNode(this.minSize);
    }

    /**
     * Resolves the style against the node's layout direction and reads density from the node's
     * composition locals. It updates the node's size, then pushes the resolved style into its
     * MinSizeState and invalidates the node. A missing state is reported through Require.fail.
     */
    @Override
    public final void update(DrawModifierNode node) {
        MinSizeNode sizeNode = (MinSizeNode) node;
        // Throws NullPointerException here if node is null, before any layout lookup.
        sizeNode.getClass();
        LayoutDirection direction = DrawModifierNode.requireLayoutNode(sizeNode).layoutDirection;
        TextStyle resolved = TextStyle.resolveDefaults(this.minSize, direction);
        Density density = (Density) ModifierFactory.create(sizeNode, CompositionLocals.localDensity);
        sizeNode.updateSize(resolved, density);
        MinSizeState state = sizeNode.minSizeState;
        if (state != null) {
            MinSizeState.update$default(state, null, null, resolved, 23);
            NodeInvalidator.invalidate(sizeNode);
        } else {
            Require.fail("Min size state is not set.");
            CurveFunction.throwUnreachable();
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MinSizeElement)) {
            return false;
        } else {
            TextStyle otherSize = ((MinSizeElement) other).minSize;
            return Collections2.areEqual(this.minSize, otherSize);
        }
    }

    @Override
    public final int hashCode() {
        return this.minSize.hashCode();
    }
}
