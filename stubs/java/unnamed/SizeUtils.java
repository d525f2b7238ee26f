// Stands in for Compose UI's IntSize equality.
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
