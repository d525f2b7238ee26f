// Stands in for Compose UI's Modifier companion (under this holder's name).
package unnamed;

public class ModifierRoot extends BaseModifier {
    ModifierRoot() {
    }
}
