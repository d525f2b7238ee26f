// Stands in for Compose animation's animateColorAsState.
package unnamed;

public final class Animations {
    private Animations() {
    }

    public static ValueState animateColor(long target, Object spec, String label, Composer composer) {
        return AnimatedState.remember(target, spec, ColorVectors.CONVERTER, composer).state;
    }
}
