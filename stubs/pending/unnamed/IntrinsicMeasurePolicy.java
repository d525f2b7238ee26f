// Stands in for Compose UI's MeasurePolicy (with its default intrinsics).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy extends RowMeasurePolicy, ColumnMeasurePolicy, RowPolicy, ColumnPolicy, ColumnLayoutPolicy, BoxLayout {
    MeasureResult measure(Arrangement scope, List measurables, long constraints);

    /** Intrinsics by default measure the policy against children that report their intrinsics. */
    default int minIntrinsicWidth(BoxState scope, List measurables, int height) {
        return IntrinsicProbe.measure(this, scope, measurables, IntrinsicProbe.MIN, IntrinsicProbe.WIDTH, height);
    }

    default int maxIntrinsicWidth(BoxState scope, List measurables, int height) {
        return IntrinsicProbe.measure(this, scope, measurables, IntrinsicProbe.MAX, IntrinsicProbe.WIDTH, height);
    }

    default int minIntrinsicHeight(BoxState scope, List measurables, int width) {
        return IntrinsicProbe.measure(this, scope, measurables, IntrinsicProbe.MIN, IntrinsicProbe.HEIGHT, width);
    }

    default int maxIntrinsicHeight(BoxState scope, List measurables, int width) {
        return IntrinsicProbe.measure(this, scope, measurables, IntrinsicProbe.MAX, IntrinsicProbe.HEIGHT, width);
    }
}
