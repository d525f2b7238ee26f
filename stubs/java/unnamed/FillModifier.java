// Stands in for Compose UI's Modifier (the name callers type fill modifiers with).
package unnamed;

public interface FillModifier extends Modifier2 {
}
