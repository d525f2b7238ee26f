/*
 * Modifier element that carries a PointerMode and a scale into a FillElement.FillNode. create
 * builds a node with both settings, and update copies them onto an existing node. equals and
 * hashCode cover both fields, so two elements with the same settings compare equal.
 */
package unnamed;

final class PointerOffsetElement extends ModifierNodeBase {
    public final PointerMode mode;
    public final float scale;

    public PointerOffsetElement(PointerMode mode, float scale) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointerOffsetElement)) return false;
        PointerOffsetElement otherElement = (PointerOffsetElement) other;
        return mode == otherElement.mode && scale == otherElement.scale;
    }

    @Override
    public int hashCode() {
        int result = mode.hashCode();
        result = 31 * result + Float.hashCode(scale);
        return result;
    }

    @Override
    public DrawModifierNode create() {
        FillElement.FillNode node = new FillElement.FillNode();
        node.setMode(mode);
        node.setScale(scale);
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        // The cast requires a node produced by create; a node of any other type throws
        // ClassCastException.
        FillElement.FillNode pointerOffsetNode = (FillElement.FillNode) node;
        pointerOffsetNode.setMode(mode);
        pointerOffsetNode.setScale(scale);
    }
}
