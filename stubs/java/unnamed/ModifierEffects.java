// Stands in for Compose UI's Modifier.clip (one of the names callers use).
package unnamed;

public final class ModifierEffects {
    private ModifierEffects() {
    }

    public static AnyModifier clip(Modifier2 m, Object shape) {
        return Mods.clip(m, shape);
    }
}
