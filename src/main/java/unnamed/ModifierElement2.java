/*
 * Modifier element carrying a TextStyle, a clip flag and an elevation. create builds a fresh
 * TextStyleNode from these, and update copies them onto an existing node and then invalidates it.
 * equals and hashCode use exactly these three fields.
 */
package unnamed;

final class ModifierElement2 extends ModifierNodeBase {

    public final TextStyle shape;

    public final boolean clip;

    public final int elevation;

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof ModifierElement2) {
                ModifierElement2 element = (ModifierElement2) other;
                if (!Collections2.areEqual(this.shape, element.shape) || this.clip != element.clip || this.elevation != element.elevation) {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields that equals compares. For
        // example, shape hash 5, clip true and elevation 2 give (155 + 1) * 31 + 2 = 4838.
        return (this.shape.hashCode() * 31 + (this.clip ? 1 : 0)) * 31 + this.elevation;
    }

    public ModifierElement2(TextStyle shape, int clip, int elevation) {
        this.shape = shape;
        // clip arrives as an int, and any nonzero value means true.
        this.clip = clip != 0;
        this.elevation = elevation;
    }

    @Override
    public final DrawModifierNode create() {
        TextStyleNode node = new TextStyleNode();
        node.shape = this.shape;
        node.clip = this.clip;
        node.elevation = this.elevation;
        node.lastWidth = -1;
        node.lastHeight = -1;
        return node;
    }

    @Override
    public final void update(DrawModifierNode node) {
        TextStyleNode styleNode = (TextStyleNode) node;
        TextStyle shape = this.shape;
        boolean clip = this.clip;
        int elevation = this.elevation;
        // Returns early when nothing differs, so an unchanged element neither re-resolves the
        // style nor invalidates the node.
        if (Collections2.areEqual(styleNode.shape, shape) && styleNode.clip == clip && styleNode.elevation == elevation) {
            return;
        }
        styleNode.shape = shape;
        styleNode.clip = clip;
        styleNode.elevation = elevation;
        // Resolving against the node's layout direction requires the node to be attached to a
        // layout node.
        styleNode.resolvedStyle = TextStyle.resolveDefaults(shape, DrawModifierNode.requireLayoutNode(styleNode).layoutDirection);
        styleNode.dirty = true;
        NodeInvalidator.invalidate(styleNode);
    }
}
