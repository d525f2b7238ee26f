// Stands in for Compose foundation's rememberBoxMeasurePolicy and empty Box (one of the names callers use).
package unnamed;

public final class RememberUtils {
    private RememberUtils() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Always builds a new policy, unlike Compose's rememberBoxMeasurePolicy, which reuses a
        // shared default for top-start alignment without min-constraint propagation and otherwise
        // remembers one.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxLayout(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier2 modifier, Object composer, int changed) {
        UiEmit.box(composer, modifier);
    }

    /** Box(modifier): the divider line is all modifier (its background and size). */
    public static void divider(Modifier2 modifier, Object composer, int changed) {
        UiEmit.box(composer, modifier);
    }

    /** Box(modifier): the icon is drawn by the modifier chain. */
    public static void drawIcon(Modifier2 modifier, Object composer, int changed) {
        UiEmit.box(composer, modifier);
    }
}
