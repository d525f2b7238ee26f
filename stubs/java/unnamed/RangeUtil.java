// Stands in for kotlin.ranges.RangesKt.coerceIn.
package unnamed;

public final class RangeUtil {
    private RangeUtil() {
    }

    public static int coerceIn(int value, int min, int max) {
        return hv.j(value, min, max);
    }
}
