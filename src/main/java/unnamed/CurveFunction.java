/*
 * Bundles several small numeric and layout behaviours behind one class and picks among them by the
 * kind byte fixed at construction. Each interface method switches on kind and falls back to a
 * default branch for any kind it does not name. The static helpers throw at once and never return
 * normally, building their messages by string concatenation.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import java.util.NoSuchElementException;

public final class CurveFunction implements Derivable, Interpolator2, DoubleTransform, Transform, evaluable, Scalable {
    public final byte kind;

    public static void throwAbort() {
        throw new KotlinNothingValueException();
    }

    public static void throwIllegalValue(double v, String s) {
        throw new IllegalArgumentException(s + v);
    }

    public static void throwIllegalStateWith(Object v, String s) {
        throw new IllegalStateException((s + v).toString());
    }

    public static void throwNoSuchElement(String s) {
        throw new NoSuchElementException(s);
    }

    public static void throwIllegalArgumentWith(String a, Object b, Object c) {
        throw new IllegalArgumentException((a + b + c).toString());
    }

    public static void throwRuntimeWithCause(String a, Object b, Throwable cause) {
        throw new RuntimeException(a + b, cause);
    }

    /**
     * Appends index to the caller's builder before throwing, so the builder that was passed in is
     * changed as well.
     */
    public static void throwIndexOutOfBounds(StringBuilder b, int index) {
        b.append(index);
        String s = b.toString();
        throw new IndexOutOfBoundsException(s);
    }

    public static void throwUnreachable() {
        throw new KotlinNothingValueException();
    }

    public static void throwIllegalStateWithMessage(Object v, String s) {
        throw new IllegalStateException(s + v);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElementEmpty() {
        throw new NoSuchElementException();
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public CurveFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public MotionResult apply(SelectionSnapshot layout) {
        // Kind 27 needs layout.state to be a SelectionRange, or the cast throws
        // ClassCastException; kind 28 lays out with the ABSENT policy, and every other kind uses
        // UPPER.
        switch (kind) {
            case 27:
                SelectionRange in = (SelectionRange) layout.state;
                return new MotionResult(in.anchorAt(in.start), in.anchorAt(in.end), layout.crossedState() == CrossedState.CROSSED);
            case 28:
                return ModifierUtils.layoutWith(layout, DisplayBoundsPolicy.ABSENT);
            default:
                return ModifierUtils.layoutWith(layout, DisplayBoundsPolicy.UPPER);
        }
    }

    @Override
    public boolean isLinear() {
        // Returns false for every kind, including the kinds whose ease is the identity.
        return false;
    }

    @Override
    public float ease(float progress) {
        switch (kind) {
            // Worked example: progress 0.5 falls in the second band, 0.5 - 0.54545456 =
            // -0.04545456, and 7.5625 times its square plus 0.75 gives about 0.7656; at progress 1
            // the last band gives 0.015625 + 0.984375 = 1.
            case 16:
                // bounce easing
                if (progress < 0.36363637f) {
                    return 7.5625f * progress * progress;
                } else if (progress < 0.72727275f) {
                    progress -= 0.54545456f;
                    return 7.5625f * progress * progress + 0.75f;
                } else if (progress < 0.90909094f) {
                    progress -= 0.8181818f;
                    return 7.5625f * progress * progress + 0.9375f;
                } else {
                    progress -= 0.95454544f;
                    return 7.5625f * progress * progress + 0.984375f;
                }
            default:
                // Every other kind passes progress through unchanged.
                return progress;
        }
    }

    @Override
    public void cancel() {

    }

    // central difference over one second on each side, in days
    @Override
    public double derivative(dk1 jd) {
        dk1 jd2;
        double later;
        double earlier;
        // Kind 4 samples the lunar position and every other kind the solar one; only the y
        // component enters the difference.
        switch (kind) {
            case 4:
                jd2 = jd.plus(-1.1574074074074073e-05);
                dk1 jd1 = jd.plus(1.1574074074074073e-05);
                Point2 pos2 = Astro.lunarPosition(jd2);
                later = Astro.lunarPosition(jd1).y;
                earlier = pos2.y;
                break;
            default:
                jd2 = jd.plus(-1.1574074074074073e-05);
                dk1 jd3 = jd.plus(1.1574074074074073e-05);
                Point2 pos = Astro.solarPosition(jd2);
                later = Astro.solarPosition(jd3).y;
                earlier = pos.y;
                break;
        }
        // Dividing by twice the step turns the difference into a rate per unit of jd.
        return (later - earlier) / (2 * 1.1574074074074073e-05);

    }

    @Override
    public double transform(double t) {
        switch (kind) {
            // Works on the magnitude and restores the sign with copySign, so negative inputs
            // mirror positive ones; below the threshold the map is linear, above it a power curve.
            // E.g. t = -0.001 is below, giving -(0.001 / 0.0773994) ≈ -0.01292.
            case 7:
                double a = t < 0.0 ? -t : t;
                double r = a >= 0.0031308049535603718
                        ? (Math.pow(a, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : a / 0.07739938080495357;
                return Math.copySign(r, t);
            // Undoes kind 7: the linear branch multiplies by the factor kind 7 divides by, the
            // power branch inverts kind 7's, and 0.04045 is kind 7's threshold divided by that
            // factor, so the branches switch at matching points.
            case 8:
                double aa = t < 0.0 ? -t : t;
                double rr = aa >= 0.04045
                        ? Math.pow(0.9478672985781991 * aa + 0.05213270142180095, 2.4)
                        : aa * 0.07739938080495357;
                return Math.copySign(rr, t);
            // Kinds 9 to 12 make an inverse and a forward call on each of two tables in
            // TransferCurves; any other kind returns t unchanged.
            case 9: return TransferCurves.inverseHigh(TransferCurves.highTable, t);
            case 10: return TransferCurves.forwardHigh(TransferCurves.highTable, t);
            case 11: return TransferCurves.inverseLow(TransferCurves.lowTable, t);
            case 12: return TransferCurves.forwardLow(TransferCurves.lowTable, t);
            default:
                return t;
        }
    }

}
