// Stands in for Compose UI's LayoutModifierNode.
package unnamed;

import java.util.Collections;
import java.util.List;

public interface LayoutAlgorithm {
    MeasureResult measure(Arrangement scope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(BoxState scope, Measurable measurable, int height) {
        return probe(this, scope, measurable, IntrinsicProbe.MIN, IntrinsicProbe.WIDTH, height);
    }

    default int maxIntrinsicWidth(BoxState scope, Measurable measurable, int height) {
        return probe(this, scope, measurable, IntrinsicProbe.MAX, IntrinsicProbe.WIDTH, height);
    }

    default int minIntrinsicHeight(BoxState scope, Measurable measurable, int width) {
        return probe(this, scope, measurable, IntrinsicProbe.MIN, IntrinsicProbe.HEIGHT, width);
    }

    default int maxIntrinsicHeight(BoxState scope, Measurable measurable, int width) {
        return probe(this, scope, measurable, IntrinsicProbe.MAX, IntrinsicProbe.HEIGHT, width);
    }

    // the names BlockNode calls them by
    default int minWidth(BoxState scope, Measurable measurable, int height) {
        return minIntrinsicWidth(scope, measurable, height);
    }

    default int maxWidth(BoxState scope, Measurable measurable, int height) {
        return maxIntrinsicWidth(scope, measurable, height);
    }

    default int minHeight(BoxState scope, Measurable measurable, int width) {
        return minIntrinsicHeight(scope, measurable, width);
    }

    default int maxHeight(BoxState scope, Measurable measurable, int width) {
        return maxIntrinsicHeight(scope, measurable, width);
    }

    static int probe(final LayoutAlgorithm algorithm, BoxState scope, Measurable measurable, int minMax, int axis, int other) {
        IntrinsicMeasurePolicy single = new IntrinsicMeasurePolicy() {
            @Override
            public MeasureResult measure(Arrangement s, List measurables, long c) {
                return algorithm.measure(s, (Measurable) measurables.get(0), c);
            }
        };
        return IntrinsicProbe.measure(single, scope, Collections.singletonList(measurable), minMax, axis, other);
    }
}
