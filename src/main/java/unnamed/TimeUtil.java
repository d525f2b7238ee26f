/*
 * Static helpers that link time and place to the local sky. A place becomes an observer at zero
 * height, and fillRotationMatrix builds a nine-float matrix from a time and that observer.
 * toHorizontal then applies such a matrix to a single direction. readLong and computeBaseline
 * stand apart from that chain.
 */
package unnamed;

/** Astronomy time and frame helpers: epoch milliseconds to astronomy time, places to observers, sky frames. */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static dk1 julianDate(long millis) {
        return ib.timeFromMillis(millis);
    }

    public static Interval observerAt(GeoPlace place) {
        // Height is always 0.0; only latitude and longitude are taken from the place.
        return new Interval(place.latitude, place.longitude, 0.0d);
    }

    /**
     * Writes the row-major rotation from J2000 equatorial unit vectors to the local frame: row 0
     * east, row 1 north, row 2 up.
     */
    public static void fillRotationMatrix(long millis, Interval observer, float[] out) {
        dk1 time = julianDate(millis);
        double[] p = ib.precession(time.g);
        double lst = Math.toRadians(ib.siderealDegrees(time, observer.longitude));
        double lat = Math.toRadians(observer.latitude);
        double cl = Math.cos(lst);
        double sl = Math.sin(lst);
        // Example: at latitude 90° the up row is (0, 0, 1), the celestial pole; at local sidereal
        // time 0 the east row is (0, 1, 0).
        double[][] rows = {
                {-sl, cl, 0.0d},
                {-Math.sin(lat) * cl, -Math.sin(lat) * sl, Math.cos(lat)},
                {Math.cos(lat) * cl, Math.cos(lat) * sl, Math.sin(lat)}};
        for (int r = 0; r < 3; r++) {
            // rows are in the equator of date; the transposed precession takes them to J2000
            for (int c = 0; c < 3; c++) {
                // out must hold at least nine floats; element (r, c) is the sum over k of
                // rows[r][k] times p[3k + c].
                out[r * 3 + c] = (float) (p[c] * rows[r][0] + p[3 + c] * rows[r][1] + p[6 + c] * rows[r][2]);
            }
        }
    }

    /** out[0] = altitude and out[1] = azimuth (0..360, from north through east), degrees, of a J2000 direction. */
    public static void toHorizontal(float[] m, float x, float y, float z, double[] out) {
        double east = m[0] * x + m[1] * y + m[2] * z;
        double north = m[3] * x + m[4] * y + m[5] * z;
        double up = m[6] * x + m[7] * y + m[8] * z;
        // Dividing by len lets the direction have any length; the clamp keeps rounding just above
        // 1 from making asin return NaN.
        double len = Math.sqrt(east * east + north * north + up * up);
        out[0] = Math.toDegrees(Math.asin(Math.max(-1.0d, Math.min(1.0d, up / len))));
        // Example: east = 1, north = 0 gives 90; east = -1, north = 0 gives -90 + 360 = 270.
        out[1] = (Math.toDegrees(Math.atan2(east, north)) + 360.0d) % 360.0d;
    }

    /** An alignment line's position in a layout (Compose's calculateAlignmentLine). */
    public static int computeBaseline(LayoutBox box, Alignment2 line) {
        return box.getBaseline(line);
    }

    /**
     * A long system property (the coroutine library's tuning settings): the default when unset,
     * otherwise the parsed value, which must lie in [min, max].
     */
    public static long readLong(String name, long defaultValue, long min, long max) {
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            // Spaces around the value are dropped, so " 42 " reads as 42; both bounds are
            // inclusive.
            value = Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property " + name + " is not a number: " + text);
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property " + name + " must be in " + min + ".." + max + ", is " + value);
        }
        return value;
    }
}
