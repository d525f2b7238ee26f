// Stands in for Compose UI's a node that draws over its content; subclasses give the drawing.
package unnamed;

public abstract class OverlayNode extends DrawModifierNode implements DrawModifier {
}
