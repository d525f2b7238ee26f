// Stands in for AndroidX WindowManager: the bounds calculator's log tag.
package unnamed;

public final class BoundsCalculatorCompanion {
    public static final String TAG = "BoundsCalculator";

    private BoundsCalculatorCompanion() {
    }
}
