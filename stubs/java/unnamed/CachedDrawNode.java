// Stands in for Compose UI's a drawWithCache node (builds its draw objects once per size); subclasses give the drawing.
package unnamed;

public abstract class CachedDrawNode extends DrawModifierNode implements DrawModifier {
}
