// Stands in for Compose UI's Modifier (the name whose instances callers clip).
package unnamed;

public interface Modifier extends Modifier2 {
    default Modifier clip(Object shape) {
        return Mods.clip(this, shape);
    }
}
