// Stands in for kotlin.ranges.RangesKt.until.
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
