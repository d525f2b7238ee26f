// Stands in for Compose foundation's SpacerMeasurePolicy.
package unnamed;

import java.util.List;

/** A leaf as big as fixed constraints make it, else zero. */
public final class SpacerMeasurePolicy extends MeasurePolicy {
    public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();

    private SpacerMeasurePolicy() {
    }

    @Override
    public MeasureResult measure(Arrangement scope, List measurables, long c) {
        return scope.layout(Constraints.hasBoundedWidth(c) && Constraints.hasFixedWidth(c) ? Constraints.maxWidth(c) : 0,
                Constraints.hasBoundedHeight(c) && Constraints.hasFixedHeight(c) ? Constraints.maxHeight(c) : 0, null, EmptyMeasure.INSTANCE);
    }
}
