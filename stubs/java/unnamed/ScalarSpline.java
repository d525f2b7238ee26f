// Stands in for Compose animation's FloatSpringSpec (the per-component spring, mass 1); times in ms.
package unnamed;

public final class ScalarSpline implements PackedFloatConverter {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public ScalarSpline(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    // Displacement from the target [0] and its velocity per second [1] after t seconds, from the
    // closed-form solution of x'' + 2 z w x' + w^2 x = 0.
    private double[] state(double t, double x0, double v0) {
        double w = Math.sqrt(this.stiffness);
        double z = this.dampingRatio;
        double x;
        double v;
        if (z < 1.0) {
            double wd = w * Math.sqrt(1.0 - z * z);
            double a = x0;
            double b = (v0 + z * w * x0) / wd;
            double e = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = e * (a * cos + b * sin);
            v = e * (-z * w * (a * cos + b * sin) + wd * (b * cos - a * sin));
        } else if (z == 1.0) {
            double b = v0 + w * x0;
            double e = Math.exp(-w * t);
            x = (x0 + b * t) * e;
            v = (b - w * (x0 + b * t)) * e;
        } else {
            double s = Math.sqrt(z * z - 1.0);
            double r1 = -w * (z - s);
            double r2 = -w * (z + s);
            double c2 = (r1 * x0 - v0) / (r1 - r2);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
            v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
        }
        return new double[] {x, v};
    }

    // Value at timeMillis.
    @Override
    public float unpackFirst(long timeMillis, float initialValue, float targetValue, float initialVelocity) {
        return targetValue + (float) state(timeMillis / 1000.0, initialValue - targetValue, initialVelocity)[0];
    }

    // Velocity at timeMillis.
    @Override
    public float unpackValue(long timeMillis, float initialValue, float targetValue, float initialVelocity) {
        return (float) state(timeMillis / 1000.0, initialValue - targetValue, initialVelocity)[1];
    }

    // Duration: the first whole millisecond from which the motion stays within the threshold.
    @Override
    public long packToLong(float initialValue, float targetValue, float initialVelocity) {
        double x0 = initialValue - targetValue;
        double threshold = Math.max(this.visibilityThreshold, 1e-6f);
        if (Math.abs(x0) < threshold && Math.abs(initialVelocity) < threshold) {
            return 0L;
        }
        // The exponential envelope bounds the displacement; once it is below the threshold the
        // spring never leaves it again.
        double w = Math.sqrt(this.stiffness);
        double z = this.dampingRatio;
        // The duration is found by stepping one millisecond at a time and gives up at 600 000 ms,
        // while Compose estimates it from the spring's decay envelope, so the two can differ by a
        // few milliseconds.
        for (long ms = 0; ms < 600_000L; ms++) {
            double t = ms / 1000.0;
            double bound;
            if (z < 1.0) {
                double wd = w * Math.sqrt(1.0 - z * z);
                double b = (initialVelocity + z * w * x0) / wd;
                bound = Math.exp(-z * w * t) * Math.sqrt(x0 * x0 + b * b);
            } else {
                double[] s = state(t, x0, initialVelocity);
                bound = Math.abs(s[0]);
                if (s[0] * s[1] > 0.0) {
                    // Still moving away from the target.
                    continue;
                }
            }
            if (bound < threshold) {
                return ms;
            }
        }
        return 600_000L;
    }
}
