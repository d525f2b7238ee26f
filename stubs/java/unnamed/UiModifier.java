// Stands in for Compose UI's Modifier (a name callers type modifiers with).
package unnamed;

public interface UiModifier extends Modifier2 {
}
