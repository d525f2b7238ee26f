// Stands in for Compose UI's a node that draws a highlight with its content; subclasses give the drawing.
package unnamed;

public abstract class HighlightNode extends DrawModifierNode implements DrawModifier {
}
