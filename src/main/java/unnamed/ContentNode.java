package unnamed;

/**
 * content must be set before input arrives, or handleInput throws on the null field.
 */
public final class ContentNode extends DrawModifierNode implements InputHandler {
    public Function content;

    @Override
    public final void handleInput(LayoutBox input) {
        this.content.invoke(input);
    }
}
