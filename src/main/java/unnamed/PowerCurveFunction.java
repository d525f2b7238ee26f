/*
 * Double-valued functions picked by a kind byte around one stored value. derivative gives a
 * wrapped angular difference to the sun or the moon. transform raises the input, with negatives
 * first clamped to 0, to the value or to its reciprocal.
 */
package unnamed;

public final class PowerCurveFunction implements Derivable, DoubleTransform {
    public final byte kind;
    public final double value;

    public PowerCurveFunction(double value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public double derivative(dk1 julianDate) {
        byte kind = this.kind;
        double value = this.value;
        switch (kind) {
            case 0:
                // Only kind 0 uses the sun's ecliptic longitude. Every other kind, kind 2
                // included, measures against the moon's longitude.
                return Astro.wrapAngle(Astro.sunPosition(julianDate).elon - value);
            default:
                return Astro.wrapAngle(Astro.bodyLongitude(Body.Moon, julianDate) - value);
        }
    }

    @Override
    public double transform(double d) {
        switch (kind) {
            case 2:
                // Kind 2 takes the value-th root: with value 2, transform(9) is 3, while other
                // kinds give transform(3) equals 9. Any negative input becomes 0 before the power
                // is taken.
                return Math.pow(d < 0.0 ? 0.0 : d, 1.0 / value);
            default:
                return Math.pow(d < 0.0 ? 0.0 : d, value);
        }
    }
}
