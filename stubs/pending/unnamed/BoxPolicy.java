// Stands in for Compose foundation's Box measure policy where callers want it as a MeasurePolicy.
package unnamed;

import java.util.List;

public final class BoxPolicy extends MeasurePolicy {
    public final BoxMeasurePolicy box;

    public BoxPolicy(BoxMeasurePolicy box) {
        this.box = box;
    }

    @Override
    public MeasureResult measure(Arrangement scope, List measurables, long constraints) {
        return box.measure(scope, measurables, constraints);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxPolicy && ((BoxPolicy) o).box.equals(box);
    }

    @Override
    public int hashCode() {
        return box.hashCode();
    }
}
