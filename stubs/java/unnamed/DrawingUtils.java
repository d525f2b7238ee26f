// Stands in for Compose foundation's Canvas (one of the names callers use).
package unnamed;

public final class DrawingUtils {
    private DrawingUtils() {
    }

    /**
     * Ignores changed, which Compose uses to skip unchanged calls.
     */
    public static void canvas(Modifier2 m, Object onDraw, Object composer, int changed) {
        UiEmit.canvas(composer, m, onDraw);
    }

    public static AnyModifier clickable(Modifier2 m, boolean enabled, String onClickLabel, SemanticsCallback role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ClickableElement.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }
}
