/*
 * Static facade for the app's astronomy calls. Most methods forward their arguments to the
 * library, some in a different order. A few add work of their own: a precession rotation, a search
 * start built from a calendar month, or an exception in place of a null result. It keeps no state,
 * so its methods may be called in any order.
 */
package unnamed;

import java.time.ZoneOffset;

/** The app's entry points into the astronomy library. */
public final class Astro {

    /**
     * Private so the class is never instantiated.
     */
    private Astro() {
    }

    /** The Sun's apparent position on the ecliptic of date. */
    public static Ecliptic sunPosition(dk1 time) {
        return ib.sunPosition(time);
    }

    /** A body's apparent geocentric ecliptic longitude of date, degrees. */
    public static double bodyLongitude(Body body, dk1 time) {
        return ib.eclipticPosition(body, time).elon;
    }

    /** Wraps an angle into -180..180 degrees. */
    public static double wrapAngle(double degrees) {
        return ib.j0(degrees);
    }

    /** The time between t1 and t2 where the function changes sign, or null. */
    public static dk1 findTime(dk1 t1, dk1 t2, double toleranceSeconds, Derivable function) {
        return ib.O(t1, t2, toleranceSeconds, function);
    }

    public static IlluminationInfo illumination(Body body, dk1 time) {
        return ib.C(body, time);
    }

    public static MoonPhase nextLunarEclipse(dk1 time) {
        return ib.searchLunarEclipse(time);
    }

    public static GlobalSolarEclipse nextSolarEclipse(dk1 time) {
        return ib.searchGlobalSolarEclipse(time);
    }

    /**
     * The library call receives the time before the observer, the reverse of this method's
     * parameter order.
     */
    public static EclipseEvent localEclipse(Interval observer, dk1 time) {
        return ib.searchLocalSolarEclipse(time, observer);
    }

    /** When the Sun reaches the ecliptic longitude, searching from the first of the month (UTC). */
    public static dk1 seasonTime(double sunLongitude, int year, int month) {
        // The search starts at 00:00 UTC on the first of the given month, turned into epoch
        // milliseconds and then into TimeUtil.julianDate; longitude 90 with month 6, for instance,
        // searches from 1 June.
        dk1 found = ib.searchSunLongitude(sunLongitude, TimeUtil.julianDate(
                java.time.LocalDate.of(year, month, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()), 40.0d);
        // A failed search throws instead of returning null, so callers always get a time or an
        // exception naming the year and month.
        if (found == null) {
            throw new zu("Cannot find season change near " + year + "-" + month);
        }
        return found;
    }

    public static PhaseStep nextQuarter(dk1 time) {
        return ib.searchMoonQuarter(time);
    }

    /** A body's position seen from the observer on the J2000 (or of-date) equator, and its distance in AU. */
    public static StateVector stateVector(Body body, dk1 time, Interval observer, EquatorEpoch epoch) {
        Vec3 v = ib.topocentric(body, time, observer);
        // Only the of-date epoch rotates the vector; any other epoch returns the topocentric
        // vector unchanged.
        if (epoch == EquatorEpoch.OfDate) {
            double[] p = ib.precession(time.g);
            // Multiplies by the 3×3 matrix stored row by row in p[0..8], so p[0], p[1] and p[2]
            // give the new x.
            v = new Vec3(p[0] * v.x + p[1] * v.y + p[2] * v.z, p[3] * v.x + p[4] * v.y + p[5] * v.z,
                    p[6] * v.x + p[7] * v.y + p[8] * v.z);
        }
        // The distance is the length of the vector returned, whether or not it was rotated.
        return new StateVector(v, v.length());
    }

    /** A body's azimuth and altitude (with normal refraction) seen from the observer. */
    public static TopocentricCoordinates horizontal(Body body, dk1 time, Interval observer) {
        // Computes the topocentric vector first, then converts it to horizon coordinates for the
        // same time and observer.
        return ib.horizon(time, observer, ib.topocentric(body, time, observer), true);
    }

    /** How far east of the Sun the body stands on the ecliptic, 0..360; for the Moon this is its phase. */
    public static double moonPhase(Body body, dk1 time) {
        // Same call as eclipticLongitude, so both return identical values for the same body and
        // time.
        return ib.L(body, time);
    }

    /** Geocentric J2000 equatorial position in AU. */
    public static Vec3 vector(Body body, dk1 time, Aberration aberration) {
        return ib.geoVector(body, time, aberration);
    }

    /** Angle from the Sun, degrees. */
    public static double elongation(Body body, dk1 time) {
        return ib.b(body, time);
    }

    /** Ecliptic longitude east of the Sun, 0..360: under 180 the body is in the evening sky. */
    public static double eclipticLongitude(Body body, dk1 time) {
        return ib.L(body, time);
    }

    /** Where the Moon sits in Earth's shadow (lunar eclipses). */
    public static Point2 lunarPosition(dk1 time) {
        return ib.earthShadow(time);
    }

    /** Where Earth's centre sits in the Moon's shadow (solar eclipses). */
    public static Point2 solarPosition(dk1 time) {
        return ib.moonShadow(time);
    }

    /** Where the observer sits in the Moon's shadow. */
    public static Point2 pointAt(Interval observer, dk1 time) {
        return ib.localMoonShadow(observer, time);
    }
}
