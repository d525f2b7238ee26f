/*
 * Predicts visible satellite passes for a place on the ground. passesFor steps through five days
 * in 20 s samples. Each sample goes through look, which propagates the orbit with position, tests
 * whether the satellite is in sunlight, and turns the result into the observer's altitude,
 * azimuth, right ascension and declination. visible combines that with the Sun's altitude from
 * sunAltitude. Where visibility flips between two samples, edge bisects to about a second; pass
 * then ternary-searches the highest point and checks instants just outside each end for shadow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One visible pass of a satellite over a place: when and where it appears, is highest and
 * vanishes (epoch ms, degrees), whether it appears out of or fades into Earth's shadow, and where
 * on the sky its highest point lies (latitude = right ascension in hours, longitude = declination
 * in degrees: the slots a sky event aims the view with).
 */
public final class SatellitePass {
    public final long startTime;
    public final double startAltitude;
    public final double startAzimuth;
    public final long peakTime;
    public final double peakAltitude;
    public final long endTime;
    public final double endAltitude;
    public final double endAzimuth;
    public final boolean emergesFromShadow;
    public final boolean entersShadow;
    public final double latitude;
    public final double longitude;

    public SatellitePass(long startTime, double startAltitude, double startAzimuth, long peakTime, double peakAltitude,
            long endTime, double endAltitude, double endAzimuth, boolean emergesFromShadow, boolean entersShadow,
            double latitude, double longitude) {
        this.startTime = startTime;
        this.startAltitude = startAltitude;
        this.startAzimuth = startAzimuth;
        this.peakTime = peakTime;
        this.peakAltitude = peakAltitude;
        this.endTime = endTime;
        this.endAltitude = endAltitude;
        this.endAzimuth = endAzimuth;
        this.emergesFromShadow = emergesFromShadow;
        this.entersShadow = entersShadow;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // WGS-72 earth radius (km) and J2, the values SGP4's mean elements are fitted with
    static final double EARTH_RADIUS = 6378.135;
    static final double J2 = 0.001082616;
    // How far ahead passes are looked for ("in the next five days"), and the search step
    static final long SEARCH_SPAN = 5L * 86400000L;
    /**
     * Five days in 20 s steps is 432,000,000 / 20,000 = 21,600 steps, so passesFor makes 21,601
     * look calls before any refinement.
     */
    static final long STEP = 20000L;
    // A pass counts while the satellite is 10° up and sunlit and the Sun is 6° below the horizon
    static final double MIN_ALTITUDE = 10.0;
    static final double MAX_SUN_ALTITUDE = -6.0;

    /**
     * SGP4 near-earth propagation: the satellite's TEME position in km, minutes after the element
     * set's epoch, written to pos. False when the orbit has decayed or the elements break down.
     */
    public static boolean position(OrbitCoefficients c, double minutes, double[] pos) {
        // Distances stay in earth radii until the end, where r = mrt × EARTH_RADIUS turns them
        // into km. t is in minutes.
        double t = minutes;
        double bstar = c.dragFactor;
        double meanMotion = c.recoveredMotion;
        // secular gravity and drag
        double mdf = c.meanAnomaly + c.radialDotTerm * t;
        double argpdf = c.argumentOfPerigee + c.alphaTerm * t;
        double nodedf = c.raan + c.betaTerm * t;
        double argpm = argpdf;
        double mm = mdf;
        double t2 = t * t;
        double nodem = nodedf + c.shortPeriodTermU * t2;
        double tempa = 1.0 - c.radialTerm * t;
        double tempe = bstar * c.kTerm * t;
        double templ = c.shortPeriodTermV * t2;
        // The extra drag terms below run only when the perigee is not low. For a low perigee, the
        // secular update stops at the quadratic terms in t.
        if (!c.isLowPerigee) {
            double delomg = c.shortPeriodTermS * t;
            double delmtemp = 1.0 + c.eta * Math.cos(mdf);
            double delm = c.shortPeriodTermT * (delmtemp * delmtemp * delmtemp - c.thetaTerm);
            double temp = delomg + delm;
            mm = mdf + temp;
            argpm = argpdf - temp;
            double t3 = t2 * t;
            double t4 = t3 * t;
            // Here the drag on the semi-major axis reaches fourth order in t.
            tempa = tempa - c.deepTermB * t2 - c.deepTermC * t3 - c.deepTermD * t4;
            tempe = tempe + bstar * c.tangentialTerm * (Math.sin(mm) - c.sinRaan);
            templ = templ + c.deepTermE * t3 + t4 * (c.deepTermF + t * c.deepTermG);
        }
        // am is the semi-major axis in earth radii, taken from the mean motion by Kepler's third
        // law (a grows as n to the −2/3) and shrunk by tempa squared for drag.
        double am = Math.pow(c.radiusScale / meanMotion, 2.0 / 3.0) * tempa * tempa;
        double nm = c.radiusScale / Math.pow(am, 1.5);
        double em = c.eccentricity - tempe;
        // Propagation is given up when eccentricity reaches 1 or drops below −0.001, or when the
        // axis is 0.95 earth radii or less. The negated comparisons also send a NaN eccentricity
        // or axis to false.
        if (!(em < 1.0) || em < -0.001 || !(am > 0.95)) {
            return false;
        }
        // Tiny or slightly negative eccentricities are raised to the floor; for example, −0.0005
        // becomes 0.000001.
        if (em < 1.0e-6) {
            em = 1.0e-6;
        }
        mm = mm + meanMotion * templ;
        double xlm = mm + argpm + nodem;
        // Java's % keeps the dividend's sign, so these angles lie in (−2π, 2π), not [0, 2π). Later
        // steps use them only through sums, differences and trigonometric functions.
        nodem = nodem % (2.0 * Math.PI);
        argpm = argpm % (2.0 * Math.PI);
        xlm = xlm % (2.0 * Math.PI);
        // mm is rebuilt from the reduced sum so it agrees with the reduced node and perigee.
        mm = (xlm - argpm - nodem) % (2.0 * Math.PI);

        // long-period periodics
        double axnl = em * Math.cos(argpm);
        // temp is 1 / (a(1 − e²)), the inverse semi-latus rectum in earth radii.
        double temp = 1.0 / (am * (1.0 - em * em));
        double aynl = em * Math.sin(argpm) + temp * c.longPeriodTermX;
        double xl = mm + argpm + nodem + temp * c.longPeriodTermW * axnl;

        // Kepler's equation in the equinoctial variables, Newton steps capped at 0.95 rad
        double u = (xl - nodem) % (2.0 * Math.PI);
        double eo1 = u;
        double sineo1 = 0.0;
        double coseo1 = 1.0;
        double step = 1.0;
        // Runs up to ten Newton iterations and stops once a step is below 1e-12 rad. eo1 starts at
        // u, its value for a circular orbit.
        for (int i = 0; i < 10 && Math.abs(step) >= 1.0e-12; i++) {
            sineo1 = Math.sin(eo1);
            coseo1 = Math.cos(eo1);
            // This is the Newton step for f(E) = E − axnl·sin E + aynl·cos E − u.
            step = (u - aynl * coseo1 + axnl * sineo1 - eo1) / (1.0 - coseo1 * axnl - sineo1 * aynl);
            if (Math.abs(step) >= 0.95) {
                step = step > 0.0 ? 0.95 : -0.95;
            }
            eo1 += step;
        }
        // Sine and cosine are taken again because the loop's last pair belongs to eo1 before its
        // final step.
        sineo1 = Math.sin(eo1);
        coseo1 = Math.cos(eo1);

        // short-period periodics
        double ecose = axnl * coseo1 + aynl * sineo1;
        double esine = axnl * sineo1 - aynl * coseo1;
        double el2 = axnl * axnl + aynl * aynl;
        double pl = am * (1.0 - el2);
        // A negative semi-latus rectum means the long-period eccentricity reached 1 or more, so no
        // position is returned.
        if (pl < 0.0) {
            return false;
        }
        double rl = am * (1.0 - ecose);
        double betal = Math.sqrt(1.0 - el2);
        temp = esine / (1.0 + betal);
        // sinu and cosu give the argument of latitude su through atan2, which keeps the quadrant.
        double sinu = am / rl * (sineo1 - aynl - axnl * temp);
        double cosu = am / rl * (coseo1 - axnl + aynl * temp);
        double su = Math.atan2(sinu, cosu);
        // These are the double-angle forms of su, used by the J2 short-period corrections to
        // radius, su, node and inclination.
        double sin2u = (cosu + cosu) * sinu;
        double cos2u = 1.0 - 2.0 * sinu * sinu;
        temp = 1.0 / pl;
        double temp1 = 0.5 * J2 * temp;
        double temp2 = temp1 * temp;
        double cosi0 = Math.cos(c.inclination);
        double sini0 = Math.sin(c.inclination);
        double mrt = rl * (1.0 - 1.5 * temp2 * betal * c.perturbationTerm) + 0.5 * temp1 * c.sin2Inclination * cos2u;
        su = su - 0.25 * temp2 * c.etaTerm * sin2u;
        double xnode = nodem + 1.5 * temp2 * cosi0 * sin2u;
        double xinc = c.inclination + 1.5 * temp2 * cosi0 * sini0 * cos2u;
        if (mrt < 1.0) {
            // below the earth's surface: decayed
            return false;
        }

        // orientation vectors
        double sinsu = Math.sin(su);
        double cossu = Math.cos(su);
        double snod = Math.sin(xnode);
        double cnod = Math.cos(xnode);
        double sini = Math.sin(xinc);
        double cosi = Math.cos(xinc);
        // xmx and xmy, together with cnod, snod and sini, span the orbit plane; pos is r times the
        // unit vector at angle su in that plane.
        double xmx = -snod * cosi;
        double xmy = cnod * cosi;
        double r = mrt * EARTH_RADIUS;
        pos[0] = r * (xmx * sinsu + cnod * cossu);
        pos[1] = r * (xmy * sinsu + snod * cossu);
        pos[2] = r * (sini * sinsu);
        return true;
    }

    /** Greenwich mean sidereal time (IAU 1982) in radians, for a UTC instant in epoch ms. */
    static double siderealAngle(long timeMs) {
        // Julian centuries since J2000. Epoch ms / 86,400,000 gives days since 1970; adding
        // 2440587.5 makes a Julian date, and subtracting 2451545.0 counts from J2000.
        double centuries = (timeMs / 86400000.0 + 2440587.5 - 2451545.0) / 36525.0;
        double seconds = -6.2e-6 * centuries * centuries * centuries + 0.093104 * centuries * centuries
                + (876600.0 * 3600.0 + 8640184.812866) * centuries + 67310.54841;
        // Dividing by 240 turns seconds of time into degrees (86,400 s per 360°). The % can leave
        // a negative angle, which the next line lifts into [0, 2π).
        double angle = Math.toRadians(seconds / 240.0) % (2.0 * Math.PI);
        return angle < 0.0 ? angle + 2.0 * Math.PI : angle;
    }

    /** Unit vector to the Sun in equatorial coordinates of date (low-precision solar theory). */
    static void sunDirection(long timeMs, double[] out) {
        // Days from J2000, as in siderealAngle. The mean longitude and mean anomaly then grow by
        // about 0.9856° per day.
        double days = timeMs / 86400000.0 + 2440587.5 - 2451545.0;
        double meanLongitude = Math.toRadians(280.460 + 0.9856474 * days);
        double meanAnomaly = Math.toRadians(357.528 + 0.9856003 * days);
        double longitude = meanLongitude + Math.toRadians(1.915 * Math.sin(meanAnomaly) + 0.020 * Math.sin(2.0 * meanAnomaly));
        double obliquity = Math.toRadians(23.439 - 4.0e-7 * days);
        // The ecliptic longitude, turned about the x axis by the obliquity, gives the equatorial
        // unit vector; the ecliptic latitude is taken as zero.
        out[0] = Math.cos(longitude);
        out[1] = Math.cos(obliquity) * Math.sin(longitude);
        out[2] = Math.sin(obliquity) * Math.sin(longitude);
    }

    /** The Sun's altitude in degrees seen from the place at the instant (no refraction or parallax). */
    public static double sunAltitude(double latDeg, double lonDeg, long timeMs) {
        double[] sun = new double[3];
        sunDirection(timeMs, sun);
        double lat = Math.toRadians(latDeg);
        // local is the place's sidereal angle: its east longitude plus Greenwich sidereal time.
        double local = Math.toRadians(lonDeg) + siderealAngle(timeMs);
        // up is the sine of the altitude: the dot product of the local vertical on a spherical
        // earth with the Sun's direction. For example, the Sun on the local meridian with a
        // declination equal to the latitude gives up = 1, which is 90°.
        double up = Math.cos(lat) * Math.cos(local) * sun[0] + Math.cos(lat) * Math.sin(local) * sun[1] + Math.sin(lat) * sun[2];
        return Math.toDegrees(Math.asin(up));
    }

    /**
     * Where the satellite is seen from the place at one instant. The returned array holds
     * altitude and azimuth (degrees), the Sun's altitude (degrees), 1 when the satellite is
     * sunlit, and the right ascension (hours) and declination (degrees) of the direction; null
     * when propagation fails.
     */
    static double[] look(OrbitCoefficients c, long epochMillis, double latDeg, double lonDeg, long timeMs) {
        double[] sat = new double[3];
        // position takes minutes since the element epoch, so the ms difference is divided by
        // 60,000.
        if (!position(c, (timeMs - epochMillis) / 60000.0, sat)) {
            return null;
        }
        double[] sun = new double[3];
        sunDirection(timeMs, sun);
        // A cylindrical shadow behind the earth is accurate enough for low orbits.
        double along = sat[0] * sun[0] + sat[1] * sun[1] + sat[2] * sun[2];
        double px = sat[0] - along * sun[0];
        double py = sat[1] - along * sun[1];
        double pz = sat[2] - along * sun[2];
        // The satellite is sunlit when it is on the Sun's side of the earth, or behind it but
        // farther than EARTH_RADIUS from the Sun line. For example, along = −7000 with a 6000 km
        // offset is in shadow.
        boolean sunlit = along > 0.0 || Math.sqrt(px * px + py * py + pz * pz) > EARTH_RADIUS;

        // The observer on the WGS-84 ellipsoid, turned from earth-fixed into TEME axes.
        double lat = Math.toRadians(latDeg);
        double local = Math.toRadians(lonDeg) + siderealAngle(timeMs);
        // e2 and 6378.137 are the WGS-84 eccentricity squared and equatorial radius. n is the
        // prime-vertical radius, and the observer sits on the ellipsoid surface with no height.
        double e2 = 0.00669437999014;
        double n = 6378.137 / Math.sqrt(1.0 - e2 * Math.sin(lat) * Math.sin(lat));
        double ox = n * Math.cos(lat) * Math.cos(local);
        double oy = n * Math.cos(lat) * Math.sin(local);
        double oz = n * (1.0 - e2) * Math.sin(lat);
        double rx = sat[0] - ox;
        double ry = sat[1] - oy;
        double rz = sat[2] - oz;
        double range = Math.sqrt(rx * rx + ry * ry + rz * rz);
        // east, north and up turn the range vector into the local horizon frame at geodetic
        // latitude lat and sidereal angle local.
        double east = -Math.sin(local) * rx + Math.cos(local) * ry;
        double north = -Math.sin(lat) * Math.cos(local) * rx - Math.sin(lat) * Math.sin(local) * ry + Math.cos(lat) * rz;
        double up = Math.cos(lat) * Math.cos(local) * rx + Math.cos(lat) * Math.sin(local) * ry + Math.sin(lat) * rz;
        // Azimuth is measured from north through east: east > 0 with north = 0 gives 90°, and
        // negative values are lifted by 360.
        double azimuth = Math.toDegrees(Math.atan2(east, north));
        // Right ascension is the range vector's angle in the x-y plane divided by 15; for example,
        // −90° gives −6 h, which is stored as 18 h. Declination also comes from the range vector,
        // so both are topocentric.
        double ra = Math.toDegrees(Math.atan2(ry, rx)) / 15.0;
        return new double[]{
                Math.toDegrees(Math.asin(up / range)),
                azimuth < 0.0 ? azimuth + 360.0 : azimuth,
                sunAltitude(latDeg, lonDeg, timeMs),
                sunlit ? 1.0 : 0.0,
                ra < 0.0 ? ra + 24.0 : ra,
                Math.toDegrees(Math.asin(rz / range))};
    }

    /**
     * True only for a propagated look with the satellite at least 10° up and lit, and the Sun
     * below −6°. A null look counts as not visible.
     */
    static boolean visible(double[] look) {
        return look != null && look[0] >= MIN_ALTITUDE && look[3] > 0.0 && look[2] < MAX_SUN_ALTITUDE;
    }

    /** The last instant in (from, to] at which visibility still equals that at from, to about 1 s. */
    static long edge(OrbitCoefficients c, OrbitElements sat, double lat, double lon, long from, long to) {
        // state is the visibility at from. Bisection keeps lo on the from side and hi on the
        // changed side; a 20,000 ms gap is halved five times, down to 625 ms.
        boolean state = visible(look(c, sat.epochMillis, lat, lon, from));
        long lo = from;
        long hi = to;
        while (hi - lo > 1000L) {
            long mid = (lo + hi) / 2L;
            if (visible(look(c, sat.epochMillis, lat, lon, mid)) == state) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        // The result is always a visible instant: the last visible one when from was visible, or
        // the first visible one after from when it was not.
        return state ? lo : hi;
    }

    /**
     * The passes of the satellite visible from the place in the five days after now, in time
     * order: the satellite at least 10° up and sunlit while the place's sky is dark (Sun 6° or
     * more below the horizon). A pass already under way starts now.
     */
    public static List<SatellitePass> passesFor(OrbitElements sat, double lat, double lon, long now) {
        // The coefficients are derived once from the elements and reused for every sample.
        OrbitCoefficients c = new OrbitCoefficients(sat);
        ArrayList<SatellitePass> passes = new ArrayList<>();
        long end = now + SEARCH_SPAN;
        // start < 0 means no pass is open. peak and peakAltitude track the highest sample of the
        // open pass.
        long start = -1L;
        long peak = 0L;
        double peakAltitude = -90.0;
        long previous = now;
        for (long t = now; t <= end; t += STEP) {
            double[] here = look(c, sat.epochMillis, lat, lon, t);
            if (here == null) {
                // the elements no longer propagate (decay): nothing further can be said
                break;
            }
            boolean seen = visible(here);
            if (seen && start < 0L) {
                // A pass visible at the first sample begins at now instead of being searched
                // backwards. Otherwise, edge finds its first visible instant between the previous
                // sample and t.
                start = t == now ? now : edge(c, sat, lat, lon, previous, t);
                peak = t;
                peakAltitude = here[0];
            } else if (seen && here[0] > peakAltitude) {
                peak = t;
                peakAltitude = here[0];
            } else if (!seen && start >= 0L) {
                // The pass closes at its last visible instant before t, and the tracking values
                // reset for the next pass.
                passes.add(pass(c, sat, lat, lon, start, peak, edge(c, sat, lat, lon, previous, t)));
                start = -1L;
                peakAltitude = -90.0;
            }
            previous = t;
        }
        // A pass still open when the loop ends, whether at the end of the span or at a failed
        // propagation, is not added.
        return passes;
    }

    /** Builds the pass seen from start to end, refining the highest point around the sample at peak. */
    static SatellitePass pass(OrbitCoefficients c, OrbitElements sat, double lat, double lon, long start, long peak, long end) {
        // The search window is one step either side of the peak sample, clipped to the pass, so it
        // spans at most 40 s.
        long lo = Math.max(start, peak - STEP);
        long hi = Math.min(end, peak + STEP);
        // The ternary search assumes altitude rises and then falls within the window. Each round
        // keeps two thirds, so 40,000 ms drops below 1,000 ms in about ten rounds of two look
        // calls each.
        while (hi - lo > 1000L) {
            long m1 = lo + (hi - lo) / 3L;
            long m2 = hi - (hi - lo) / 3L;
            if (look(c, sat.epochMillis, lat, lon, m1)[0] < look(c, sat.epochMillis, lat, lon, m2)[0]) {
                lo = m1;
            } else {
                hi = m2;
            }
        }
        // The midpoint of the final bracket is taken as the time of greatest altitude.
        long top = (lo + hi) / 2L;
        double[] first = look(c, sat.epochMillis, lat, lon, start);
        double[] highest = look(c, sat.epochMillis, lat, lon, top);
        double[] last = look(c, sat.epochMillis, lat, lon, end);
        // Just outside the pass: high enough in a dark sky but unlit means the shadow bounds it.
        double[] before = look(c, sat.epochMillis, lat, lon, start - 2000L);
        double[] after = look(c, sat.epochMillis, lat, lon, end + 2000L);
        // Both flags need the neighbouring instant to pass every visibility test except sunlight,
        // so a pass cut off by the horizon or by twilight sets neither flag.
        boolean emerges = before != null && before[0] >= MIN_ALTITUDE && before[2] < MAX_SUN_ALTITUDE && before[3] == 0.0;
        boolean fades = after != null && after[0] >= MIN_ALTITUDE && after[2] < MAX_SUN_ALTITUDE && after[3] == 0.0;
        return new SatellitePass(start, first[0], first[1], top, highest[0], end, last[0], last[1], emerges, fades,
                highest[4], highest[5]);
    }
}
