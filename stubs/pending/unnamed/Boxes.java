// Stands in for Compose foundation's Box policies and empty Box (one of the names callers use).
package unnamed;

import java.util.List;

public final class Boxes {
    /** A Box with no content is as big as its minimum constraints. */
    public static final MeasurePolicy EMPTY_BOX = new MeasurePolicy() {
        @Override
        public MeasureResult measure(Arrangement scope, List measurables, long c) {
            return scope.layout(Constraints.minWidth(c), Constraints.minHeight(c), null, EmptyMeasure.INSTANCE);
        }
    };

    private Boxes() {
    }

    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(new BoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void box(Modifier2 modifier, Object composer, int changed) {
        UiEmit.box(composer, modifier);
    }
}
