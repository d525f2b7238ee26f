// Stands in for R8-merged kotlin-stdlib statics (coerceIn, until, addSuppressed).
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.ranges.RangesKt;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // Callers read the bounds as fields.
    public static x80 until(int from, int to) {
        return hv.P(from, to);
    }
}
