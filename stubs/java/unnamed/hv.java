// Stands in for kotlin.ranges.RangesKt (coerceIn, until) as R8 merged it.
package unnamed;

import kotlin.ranges.RangesKt;

public final class hv {
    private hv() {
    }

    public static int j(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** until(from, to): an empty range (last below first) when to <= from. */
    public static x80 P(int from, int to) {
        return to <= Integer.MIN_VALUE ? new x80(1, 0) : new x80(from, to - 1);
    }
}
