// Stands in for a Compose modifier node keyed by a text style (its element is ModifierElement2).
package unnamed;

/** Holds the element's inputs, the style resolved for the layout direction and the last size. */
public final class TextStyleNode extends DrawModifierNode {
    public TextStyle shape;
    public boolean clip;
    public int elevation;
    public int lastWidth;
    public int lastHeight;
    public TextStyle resolvedStyle;
    public boolean dirty;
}
