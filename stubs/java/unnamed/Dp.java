// Stands in for Compose UI's Modifier companion (callers name it Dp).
package unnamed;

public class Dp extends ModifierRoot {
    Dp() {
    }
}
