/*
 * Evaluates a seven-value parametric curve and its inverse, with index 0 as g and 1 to 6 as a to
 * f; forward and inverse share one threshold so their branches meet, and the public wrappers
 * differ only in how they treat input outside 0..1.
 */
package unnamed;

/**
 * ICC parametric transfer curves {g, a, b, c, d, e, f}: forward y = (a x + b)^g + e for x >= d,
 * else c x + f; inverse undoes it. "High" curves mirror negative values by sign (extended range),
 * "Low" curves clamp to the 0..1 range. Only CurveFunction kinds 9..12 call these, and no code
 * builds those kinds; the original tables are lost, so both hold the sRGB curve of kinds 7 and 8.
 */
public final class TransferCurves {
    public static final double[] highTable = {2.4, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045, 0.0, 0.0};
    /**
     * Both names refer to the same array, so a write through either is seen by both.
     */
    public static final double[] lowTable = highTable;

    private TransferCurves() {
    }

    private static double forward(double[] p, double x) {
        return x >= p[4] ? Math.pow(p[1] * x + p[2], p[0]) + p[5] : p[3] * x + p[6];
    }

    private static double inverse(double[] p, double y) {
        // The forward curve's value at its threshold d splits the two branches.
        double split = p[3] * p[4] + p[6];
        return y >= split ? (Math.pow(y - p[5], 1.0 / p[0]) - p[2]) / p[1] : (y - p[6]) / p[3];
    }

    public static double forwardHigh(double[] p, double x) {
        // Odd extension: forwardHigh(-0.5) is -forward(0.5), and copySign keeps the sign of a -0.0
        // input.
        return Math.copySign(forward(p, Math.abs(x)), x);
    }

    public static double inverseHigh(double[] p, double y) {
        return Math.copySign(inverse(p, Math.abs(y)), y);
    }

    public static double forwardLow(double[] p, double x) {
        // Clamped first: forwardLow(1.5) equals forward(1.0) and forwardLow(-0.2) equals
        // forward(0.0).
        return forward(p, Math.max(0.0, Math.min(1.0, x)));
    }

    public static double inverseLow(double[] p, double y) {
        return inverse(p, Math.max(0.0, Math.min(1.0, y)));
    }
}
