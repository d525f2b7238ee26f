// Stands in for Compose UI's DrawModifierNode kind.
package unnamed;

public interface DrawModifier {
    void draw(ContentDrawScope scope);
}
