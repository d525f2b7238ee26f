// Stands in for Compose UI's SemanticsModifierNode: a node that adds properties to its layout node's semantics.
package unnamed;

public interface SemanticsModifier {
    void applySemantics(SemanticsConfiguration semantics);

    boolean shouldMergeDescendants();
}
