/*
 * Turns a millisecond timestamp into a Julian date, then passes the body, time and observer
 * through ib to get horizon coordinates.
 */
package unnamed;

public final class Ephemeris {

    private Ephemeris() {
    }

    /** out[0] = altitude (with normal refraction) and out[1] = azimuth of a body seen from the observer, degrees. */
    public static void altAz(Body body, long millis, Interval observer, double[] out) {
        // out must hold at least two elements; nothing is returned.
        dk1 time = TimeUtil.julianDate(millis);
        TopocentricCoordinates hor = ib.horizon(time, observer, ib.topocentric(body, time, observer), true);
        out[0] = hor.altitude;
        out[1] = hor.azimuth;
    }
}
