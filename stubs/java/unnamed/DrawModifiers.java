// Stands in for Compose UI's Modifier.clip and foundation's Canvas (one of the names callers use).
package unnamed;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static AnyModifier clip(Modifier2 m, Object shape) {
        return Mods.clip(m, shape);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Modifier2 m, Object onDraw, Object composer, int changed) {
        UiEmit.canvas(composer, m, onDraw);
    }

    public static AnyModifier clickable(Modifier2 m, boolean enabled, String onClickLabel, SemanticsCallback role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ClickableElement.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }
}
