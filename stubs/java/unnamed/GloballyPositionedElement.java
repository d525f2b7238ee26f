// Stands in for Compose UI's OnGloballyPositionedElement (Modifier.onGloballyPositioned).
package unnamed;

import kotlin.jvm.functions.Function1;

/** After each layout the callback gets the coordinator (a LayoutBox) of the node. */
public final class GloballyPositionedElement extends ModifierNodeBase {
    public final Function1 onPositioned;

    public GloballyPositionedElement(Function1 onPositioned) {
        this.onPositioned = onPositioned;
    }

    @Override
    public DrawModifierNode create() {
        ContentNode node = new ContentNode();
        node.content = onPositioned;
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ((ContentNode) node).content = onPositioned;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GloballyPositionedElement && ((GloballyPositionedElement) o).onPositioned == onPositioned;
    }

    @Override
    public int hashCode() {
        return onPositioned.hashCode();
    }
}
