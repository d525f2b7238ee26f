// Stands in for Compose UI's DrawWithContentElement (Modifier.drawWithContent).
package unnamed;

import kotlin.jvm.functions.Function1;

/** The block draws on the ContentDrawScope and calls drawContent where the content goes. */
public final class DrawWithContentElement extends ModifierNodeBase {
    public final Function1 onDraw;

    public DrawWithContentElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public DrawModifierNode create() {
        DelegatingDrawNode node = new DelegatingDrawNode();
        node.delegate = onDraw;
        return node;
    }

    @Override
    public void update(DrawModifierNode node) {
        ((DelegatingDrawNode) node).delegate = onDraw;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DrawWithContentElement && ((DrawWithContentElement) o).onDraw == onDraw;
    }

    @Override
    public int hashCode() {
        return onDraw.hashCode();
    }
}
