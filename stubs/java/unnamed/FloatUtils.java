// Stands in for the Kotlin data-class float equality Compose's elements use (NaN equals NaN).
package unnamed;

public final class FloatUtils {
    private FloatUtils() {
    }

    /** Same as Float.equals: NaN matches NaN, and 0.0 differs from -0.0. */
    public static boolean sameFloat(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
