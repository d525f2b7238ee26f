/*
 * A draw modifier node that hands each incoming LayoutBox to its content function; content starts
 * null, so it must be set before handleInput runs or the call throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentNode extends DrawModifierNode implements InputHandler {
    public Function1 content;

    @Override
    public final void handleInput(LayoutBox input) {
        this.content.invoke(input);
    }
}
