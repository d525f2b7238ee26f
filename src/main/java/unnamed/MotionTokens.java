/*
 * Holds shared easing constants: the standard cubic Bézier with control points (0.4, 0.0) and
 * (0.2, 1.0), and a default CurveFunction built with 17.
 */
package unnamed;

public abstract class MotionTokens {
    public static final BezierCurve standardCurve;
    public static final CurveFunction defaultSpec;

    static {
        standardCurve = new BezierCurve(0.4f, 0.0f, 0.2f, 1.0f);
        new BezierCurve(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierCurve(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new CurveFunction((byte) 17);
    }
}
