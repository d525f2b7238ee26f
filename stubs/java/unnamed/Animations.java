// Stands in for Compose animation's animateColorAsState.
package unnamed;

public final class Animations {
    private Animations() {
    }

    /**
     * Ignores label, which Compose only hands to animation tooling.
     */
    public static ValueState animateColor(long target, Object spec, String label, Composer composer) {
        // The state holds the boxed Color, as animateColorAsState's does.
        return AnimatedState.remember(new AlphaUtil(target), spec, ColorVectors.CONVERTER, composer).state;
    }
}
