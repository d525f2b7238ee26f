// Stands in for kotlin.internal.ProgressionUtilKt.getProgressionLastElement.
package unnamed;

public final class ProgressionUtil {
    private ProgressionUtil() {
    }

    public static int lastElement(int start, int end, int step) {
        return Progressions.lastElement(start, end, step);
    }
}
