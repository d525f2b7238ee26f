// Stands in for Compose animation's animateFloatAsState and the fade enter/exit transitions.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    // animateFloatAsState(target, spec, label): a state that follows target under spec.
    public static SubtitleHolder animateFloat(float target, Object spec, String label, Composer composer, int changed) {
        return AnimatedState.remember(target, spec, VectorConverter.FLOAT, composer).state;
    }

    // fadeIn$default / fadeOut$default: mask bit 1 keeps the initial / target alpha at 0.
    public static FadeTransition fadeIn(Object spec, int mask) {
        return new FadeTransition((VectorizableSpec) spec, true);
    }

    public static FadeTransition fadeOut(Object spec, int mask) {
        return new FadeTransition((VectorizableSpec) spec, false);
    }
}
