// Stands in for Compose foundation's rememberBoxMeasurePolicy and empty Box (one of the names callers use).
package unnamed;

public final class RememberUtils {
    private RememberUtils() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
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
}
