// Stands in for Compose UI's Modifier.clip (one of the names callers use).
package unnamed;

public final class ModifierEffects {
    private ModifierEffects() {
    }

    public static AnyModifier clip(Modifier2 m, Object shape) {
        return Mods.clip(m, shape);
    }

    public static AnyModifier clickable(Modifier2 m, boolean enabled, String onClickLabel, SemanticsCallback role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ClickableElement.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }
}
