// Stands in for Compose UI/foundation's clip and Canvas (a grab-bag name; other layers add their members).
package unnamed;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static AnyModifier clip(Modifier2 m, Object shape) {
        return Mods.clip(m, shape);
    }

    /** Canvas(modifier, onDraw). */
    public static void layoutContent(Modifier2 m, Object onDraw, Object composer, int changed) {
        UiEmit.canvas(composer, m, onDraw);
    }

    /** Canvas(modifier, onDraw). */
    public static void drawWith(Modifier2 m, Object onDraw, Object composer, int changed) {
        UiEmit.canvas(composer, m, onDraw);
    }

    public static AnyModifier clickable(Modifier2 m, boolean enabled, String onClickLabel, SemanticsCallback role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ClickableElement.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }

    public static AnyModifier clickableWithSource(Modifier2 m, InteractionSource source, Object indication,
            SemanticsCallback role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ClickableElement.clickableWithSource(m, source, indication, role, onClick, defaults);
    }
}
