// Stands in for Compose animation's standard easing curves.
package unnamed;

public final class Easings {
    public static final EasingCurve FAST_OUT_SLOW_IN = new BezierCurve(0.4f, 0.0f, 0.2f, 1.0f);
    public static final EasingCurve LINEAR_OUT_SLOW_IN = new BezierCurve(0.0f, 0.0f, 0.2f, 1.0f);
    public static final EasingCurve FAST_OUT_LINEAR_IN = new BezierCurve(0.4f, 0.0f, 1.0f, 1.0f);
    public static final EasingCurve LINEAR = new LinearEasing();

    private Easings() {
    }
}
