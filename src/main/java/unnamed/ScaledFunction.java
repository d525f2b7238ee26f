/*
 * Evaluates a caller-supplied function at the point that Astro.pointAt gives for jd on input, and
 * multiplies the result by scale.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaledFunction implements Derivable {
    public final Function1 function;
    public final double scale;
    public final Interval input;

    public ScaledFunction(double scale, Function1 function, Interval input) {
        this.function = function;
        this.scale = scale;
        this.input = input;
    }

    @Override
    public final double derivative(dk1 jd) {
        Point2 point = Astro.pointAt(this.input, jd);
        // The function must return a Number, or this cast throws ClassCastException.
        Number number = (Number) this.function.invoke(point);
        return number.doubleValue() * this.scale;
    }

}
