/*
 * Runs the drawer lambda on the draw scope first, then draws the wrapped content on top of what it
 * drew.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentDrawModifier extends DrawModifierNode implements DrawModifier {
    public Function1 drawer;

    @Override
    public final void draw(ContentDrawScope drawScope) {
        this.drawer.invoke(drawScope);
        drawScope.drawContent();
    }
}
