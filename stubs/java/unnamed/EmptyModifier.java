// Stands in for Compose UI's Modifier companion (the empty modifier).
package unnamed;

public final class EmptyModifier extends Dp {
    EmptyModifier() {
    }
}
