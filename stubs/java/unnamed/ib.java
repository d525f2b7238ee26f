// Stands in for the Astronomy Engine library's Kotlin edition: its top-level functions (positions, searches, phases, eclipses).
package unnamed;

/**
 * Written from standard published astronomy: mean orbital elements for the planets, a truncated
 * lunar series (Meeus, Astronomical Algorithms ch. 47), IAU 1976 precession, the main nutation
 * terms and shadow-cone geometry for eclipses. Good to a few arcminutes for 1800–2050. Times are
 * dk1 values: f = UT days and g = TT days since 2000-01-01 12:00.
 */
public final class ib {
    private static final double AU_KM = 1.495978707E8;
    private static final double LIGHT_DAYS_PER_AU = 0.0057755183;
    private static final double OBLIQUITY = Math.toRadians(23.4392911);
    private static final double EARTH_MOON_MASS_RATIO = 81.30057;
    private static final double SUN_RADIUS_KM = 695700.0;
    private static final double MOON_RADIUS_KM = 1737.4;
    private static final double EARTH_RADIUS_KM = 6378.137;
    private static final double EARTH_FLATTENING = 1.0 / 298.257223563;
    /** Earth's mean radius grown by 1/85 for the atmosphere (Danjon), for Earth's shadow. */
    private static final double SHADOW_EARTH_RADIUS_KM = 6371.0 * (1.0 + 1.0 / 85.0);
    private static final double SYNODIC_MONTH = 29.530588;

    /** Orbits of Mercury, Venus, the Earth–Moon barycentre, Mars, Jupiter, Saturn, Uranus, Neptune, Pluto. */
    public static final oc1[] a_2 = {
            new oc1(0.38709927, 0.00000037, 0.20563593, 0.00001906, 7.00497902, -0.00594749,
                    252.25032350, 149472.67411175, 77.45779628, 0.16047689, 48.33076593, -0.12534081),
            new oc1(0.72333566, 0.00000390, 0.00677672, -0.00004107, 3.39467605, -0.00078890,
                    181.97909950, 58517.81538729, 131.60246718, 0.00268329, 76.67984255, -0.27769418),
            new oc1(1.00000261, 0.00000562, 0.01671123, -0.00004392, -0.00001531, -0.01294668,
                    100.46457166, 35999.37244981, 102.93768193, 0.32327364, 0.0, 0.0),
            new oc1(1.52371034, 0.00001847, 0.09339410, 0.00007882, 1.84969142, -0.00813131,
                    -4.55343205, 19140.30268499, -23.94362959, 0.44441088, 49.55953891, -0.29257343),
            new oc1(5.20288700, -0.00011607, 0.04838624, -0.00013253, 1.30439695, -0.00183714,
                    34.39644051, 3034.74612775, 14.72847983, 0.21252668, 100.47390909, 0.20469106),
            new oc1(9.53667594, -0.00125060, 0.05386179, -0.00050991, 2.48599187, 0.00193609,
                    49.95424423, 1222.49362201, 92.59887831, -0.41897216, 113.66242448, -0.28867794),
            new oc1(19.18916464, -0.00196176, 0.04725744, -0.00004397, 0.77263783, -0.00242939,
                    313.23810451, 428.48202785, 170.95427630, 0.40805281, 74.01692503, 0.04240589),
            new oc1(30.06992276, 0.00026291, 0.00859048, 0.00005105, 1.77004347, 0.00035372,
                    -55.12002969, 218.45945325, 44.96476227, -0.32241464, 131.78422574, -0.00508664),
            new oc1(39.48211675, -0.00031596, 0.24882730, 0.00005170, 17.14001206, 0.00004818,
                    238.92903833, 145.20780515, 224.06891629, -0.04062942, 110.30393684, -0.01183482)};

    // Lunar longitude and distance terms: D, M, M', F, longitude (1e-6 deg), distance (1e-3 km).
    private static final int[] MOON_LR = {
            0, 0, 1, 0, 6288774, -20905355, 2, 0, -1, 0, 1274027, -3699111, 2, 0, 0, 0, 658314, -2955968,
            0, 0, 2, 0, 213618, -569925, 0, 1, 0, 0, -185116, 48888, 0, 0, 0, 2, -114332, -3149,
            2, 0, -2, 0, 58793, 246158, 2, -1, -1, 0, 57066, -152138, 2, 0, 1, 0, 53322, -170733,
            2, -1, 0, 0, 45758, -204586, 0, 1, -1, 0, -40923, -129620, 1, 0, 0, 0, -34720, 108743,
            0, 1, 1, 0, -30383, 104755, 2, 0, 0, -2, 15327, 10321, 0, 0, 1, 2, -12528, 0,
            0, 0, 1, -2, 10980, 79661, 4, 0, -1, 0, 10675, -34782, 0, 0, 3, 0, 10034, -23210,
            4, 0, -2, 0, 8548, -21636, 2, 1, -1, 0, -7888, 24208, 2, 1, 0, 0, -6766, 30824,
            1, 0, -1, 0, -5163, -8379, 1, 1, 0, 0, 4987, -16675, 2, -1, 1, 0, 4036, -12831,
            2, 0, 2, 0, 3994, -10445, 4, 0, 0, 0, 3861, -11650, 2, 0, -3, 0, 3665, 14403,
            0, 1, -2, 0, -2689, -7003, 2, 0, -1, 2, -2602, 0, 2, -1, -2, 0, 2390, 10056,
            1, 0, 1, 0, -2348, 6322, 2, -2, 0, 0, 2236, -9884, 0, 1, 2, 0, -2120, 5751,
            0, 2, 0, 0, -2069, 0, 2, -2, -1, 0, 2048, -4950, 2, 0, 1, -2, -1773, 4130,
            2, 0, 0, 2, -1595, 0, 4, -1, -1, 0, 1215, -3958, 0, 0, 2, 2, -1110, 0,
            3, 0, -1, 0, -892, 3258, 2, 1, 1, 0, -810, 2616, 4, -1, -2, 0, 759, -1897,
            0, 2, -1, 0, -713, -2117, 2, 2, -1, 0, -700, 2354, 2, 1, -2, 0, 691, 0,
            2, -1, 0, -2, 596, 0, 4, 0, 1, 0, 549, -1423, 0, 0, 4, 0, 537, -1117,
            4, -1, 0, 0, 520, -1571, 1, 0, -2, 0, -487, -1739, 2, 1, 0, -2, -399, 0,
            0, 0, 2, -2, -381, -4421, 1, 1, 1, 0, 351, 0, 3, 0, -2, 0, -340, 0,
            4, 0, -3, 0, 330, 0, 2, -1, 2, 0, 327, 0, 0, 2, 1, 0, -323, 1165,
            1, 1, -1, 0, 299, 0, 2, 0, 3, 0, 294, 0, 2, 0, -1, -2, 0, 8752};

    // Lunar latitude terms: D, M, M', F, latitude (1e-6 deg).
    private static final int[] MOON_B = {
            0, 0, 0, 1, 5128122, 0, 0, 1, 1, 280602, 0, 0, 1, -1, 277693, 2, 0, 0, -1, 173237,
            2, 0, -1, 1, 55413, 2, 0, -1, -1, 46271, 2, 0, 0, 1, 32573, 0, 0, 2, 1, 17198,
            2, 0, 1, -1, 9266, 0, 0, 2, -1, 8822, 2, -1, 0, -1, 8216, 2, 0, -2, -1, 4324,
            2, 0, 1, 1, 4200, 2, 1, 0, -1, -3359, 2, -1, -1, 1, 2463, 2, -1, 0, 1, 2211,
            2, -1, -1, -1, 2065, 0, 1, -1, -1, -1870, 4, 0, -1, -1, 1828, 0, 1, 0, 1, -1794,
            0, 0, 0, 3, -1749, 0, 1, -1, 1, -1565, 1, 0, 0, 1, -1491, 0, 1, 1, 1, -1475,
            0, 1, 1, -1, -1410, 0, 1, 0, -1, -1344, 1, 0, 0, -1, -1335, 0, 0, 3, 1, 1107,
            4, 0, 0, -1, 1021, 4, 0, -1, 1, 833, 0, 0, 1, -3, 777, 4, 0, -2, 1, 671,
            2, 0, 0, -3, 607, 2, 0, 2, -1, 596, 2, -1, 1, -1, 491, 2, 0, -2, 1, -451,
            0, 0, 3, -1, 439, 2, 0, 2, 1, 422, 2, 0, -3, -1, 421, 2, 1, -1, 1, -366,
            2, 1, 0, 1, -351, 4, 0, 0, 1, 331, 2, -1, 1, 1, 315, 2, -2, 0, -1, 302,
            0, 0, 1, 3, -283, 2, 1, 1, -1, -229, 1, 1, 0, -1, 223, 1, 1, 0, 1, 223};

    private ib() {
    }

    // ---- angles and time ----

    /** Longitude offset: the angle wrapped into (-180, 180]. */
    public static double j0(double degrees) {
        double d = degrees % 360.0;
        if (d <= -180.0) {
            d += 360.0;
        } else if (d > 180.0) {
            d -= 360.0;
        }
        return d;
    }

    static double wrap360(double degrees) {
        double d = degrees % 360.0;
        return d < 0.0 ? d + 360.0 : d;
    }

    static dk1 timeFromMillis(long millis) {
        return new dk1(millis / 8.64E7 - 10957.5);
    }

    private static dk1 later(dk1 time, double days) {
        return new dk1(time.f + days);
    }

    // ---- positions ----

    /** Heliocentric J2000 ecliptic position in AU at tt days. */
    private static double[] helioEcliptic(Body body, double tt) {
        switch (body) {
            case Sun:
                return new double[3];
            case Earth: {
                double[] emb = a_2[2].position(tt);
                double[] moon = moonEcliptic(tt);
                double share = 1.0 / (1.0 + EARTH_MOON_MASS_RATIO);
                return new double[]{emb[0] - moon[0] * share, emb[1] - moon[1] * share, emb[2] - moon[2] * share};
            }
            case Moon: {
                double[] earth = helioEcliptic(Body.Earth, tt);
                double[] moon = moonEcliptic(tt);
                return new double[]{earth[0] + moon[0], earth[1] + moon[1], earth[2] + moon[2]};
            }
            case Mercury:
                return a_2[0].position(tt);
            case Venus:
                return a_2[1].position(tt);
            default:
                return a_2[body.ordinal()].position(tt);
        }
    }

    /** Geocentric Moon on the J2000 ecliptic, AU. */
    private static double[] moonEcliptic(double tt) {
        double t = tt / 36525.0;
        double lp = 218.3164477 + 481267.88123421 * t - 0.0015786 * t * t + t * t * t / 538841.0;
        double d = Math.toRadians(297.8501921 + 445267.1114034 * t - 0.0018819 * t * t + t * t * t / 545868.0);
        double m = Math.toRadians(357.5291092 + 35999.0502909 * t - 0.0001536 * t * t);
        double mp = Math.toRadians(134.9633964 + 477198.8675055 * t + 0.0087414 * t * t + t * t * t / 69699.0);
        double f = Math.toRadians(93.2720950 + 483202.0175233 * t - 0.0036539 * t * t - t * t * t / 3526000.0);
        double e = 1.0 - 0.002516 * t - 0.0000074 * t * t;
        double sl = 0.0;
        double sr = 0.0;
        for (int k = 0; k < MOON_LR.length; k += 6) {
            double arg = MOON_LR[k] * d + MOON_LR[k + 1] * m + MOON_LR[k + 2] * mp + MOON_LR[k + 3] * f;
            double factor = Math.pow(e, Math.abs(MOON_LR[k + 1]));
            sl += MOON_LR[k + 4] * factor * Math.sin(arg);
            sr += MOON_LR[k + 5] * factor * Math.cos(arg);
        }
        double sb = 0.0;
        for (int k = 0; k < MOON_B.length; k += 5) {
            double arg = MOON_B[k] * d + MOON_B[k + 1] * m + MOON_B[k + 2] * mp + MOON_B[k + 3] * f;
            sb += MOON_B[k + 4] * Math.pow(e, Math.abs(MOON_B[k + 1])) * Math.sin(arg);
        }
        double a1 = Math.toRadians(119.75 + 131.849 * t);
        double a2 = Math.toRadians(53.09 + 479264.290 * t);
        double a3 = Math.toRadians(313.45 + 481266.484 * t);
        double lpr = Math.toRadians(lp);
        sl += 3958.0 * Math.sin(a1) + 1962.0 * Math.sin(lpr - f) + 318.0 * Math.sin(a2);
        sb += -2235.0 * Math.sin(lpr) + 382.0 * Math.sin(a3) + 175.0 * Math.sin(a1 - f) + 175.0 * Math.sin(a1 + f)
                + 127.0 * Math.sin(lpr - mp) - 115.0 * Math.sin(lpr + mp);
        // The series is on the equinox of date; precession in longitude takes it back to J2000.
        double lon = Math.toRadians(lp + sl / 1.0E6 - precessionInLongitude(t));
        double lat = Math.toRadians(sb / 1.0E6);
        double r = (385000.56 + sr / 1000.0) / AU_KM;
        return new double[]{r * Math.cos(lat) * Math.cos(lon), r * Math.cos(lat) * Math.sin(lon), r * Math.sin(lat)};
    }

    private static double precessionInLongitude(double t) {
        return (5029.0966 * t + 1.11113 * t * t) / 3600.0;
    }

    /** Nutation in longitude, degrees (main terms). */
    private static double nutationInLongitude(double t) {
        double om = Math.toRadians(125.04452 - 1934.136261 * t);
        double ls = Math.toRadians(280.4665 + 36000.7698 * t);
        double lm = Math.toRadians(218.3165 + 481267.8813 * t);
        return (-17.20 * Math.sin(om) - 1.32 * Math.sin(2 * ls) - 0.23 * Math.sin(2 * lm) + 0.21 * Math.sin(2 * om)) / 3600.0;
    }

    /** Geocentric J2000 ecliptic position in AU. Corrected: seen where the light left it (light time and aberration). */
    private static double[] geoEcliptic(Body body, double tt, boolean corrected) {
        if (body == Body.Moon) {
            return moonEcliptic(tt);
        }
        if (body == Body.Earth) {
            return new double[3];
        }
        double[] earth = helioEcliptic(Body.Earth, tt);
        double[] p = helioEcliptic(body, tt);
        double[] v = {p[0] - earth[0], p[1] - earth[1], p[2] - earth[2]};
        if (corrected) {
            // Both ends taken one light time earlier: light time plus the aberration of Earth's motion.
            for (int k = 0; k < 2; k++) {
                double lt = LIGHT_DAYS_PER_AU * Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
                double[] e = helioEcliptic(Body.Earth, tt - lt);
                double[] q = helioEcliptic(body, tt - lt);
                v = new double[]{q[0] - e[0], q[1] - e[1], q[2] - e[2]};
            }
        }
        return v;
    }

    private static double[] eclipticToEquator(double[] v) {
        double c = Math.cos(OBLIQUITY);
        double s = Math.sin(OBLIQUITY);
        return new double[]{v[0], v[1] * c - v[2] * s, v[1] * s + v[2] * c};
    }

    /** Geocentric J2000 equatorial position in AU. */
    public static Vec3 geoVector(Body body, dk1 time, Aberration aberration) {
        double[] v = eclipticToEquator(geoEcliptic(body, time.g, aberration == Aberration.Corrected));
        return new Vec3(v[0], v[1], v[2]);
    }

    /** Ecliptic coordinates of date (true equinox) of a geocentric J2000 ecliptic vector. */
    private static Ecliptic eclipticOfDate(double[] v, double tt) {
        double t = tt / 36525.0;
        double r = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        double lon = wrap360(Math.toDegrees(Math.atan2(v[1], v[0])) + precessionInLongitude(t) + nutationInLongitude(t));
        double lat = Math.toDegrees(Math.asin(v[2] / r));
        double cl = Math.cos(Math.toRadians(lat));
        return new Ecliptic(new Vec3(r * cl * Math.cos(Math.toRadians(lon)), r * cl * Math.sin(Math.toRadians(lon)),
                r * Math.sin(Math.toRadians(lat))), lat, lon);
    }

    /** The Sun's apparent geocentric position on the ecliptic of date. */
    public static Ecliptic sunPosition(dk1 time) {
        return eclipticOfDate(geoEcliptic(Body.Sun, time.g, true), time.g);
    }

    /** A body's apparent geocentric position on the ecliptic of date. */
    public static Ecliptic eclipticPosition(Body body, dk1 time) {
        return eclipticOfDate(geoEcliptic(body, time.g, true), time.g);
    }

    /** Heliocentric ecliptic longitude in degrees. */
    public static double p(Body body, dk1 time) {
        double[] v = helioEcliptic(body, time.g);
        return wrap360(Math.toDegrees(Math.atan2(v[1], v[0])));
    }

    /** Pair longitude of a body and the Sun: how far east of the Sun it stands on the ecliptic, 0..360. */
    public static double L(Body body, dk1 time) {
        double[] b = geoEcliptic(body, time.g, true);
        double[] s = geoEcliptic(Body.Sun, time.g, true);
        return wrap360(Math.toDegrees(Math.atan2(b[1], b[0]) - Math.atan2(s[1], s[0])));
    }

    /** Angle between a body and the Sun as seen from Earth's centre, degrees. */
    public static double b(Body body, dk1 time) {
        return angle(geoEcliptic(body, time.g, true), geoEcliptic(Body.Sun, time.g, true));
    }

    private static double angle(double[] a, double[] b) {
        double dot = a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
        double cx = a[1] * b[2] - a[2] * b[1];
        double cy = a[2] * b[0] - a[0] * b[2];
        double cz = a[0] * b[1] - a[1] * b[0];
        return Math.toDegrees(Math.atan2(Math.sqrt(cx * cx + cy * cy + cz * cz), dot));
    }

    /** Minus the rate (degrees a day) at which a body's angle from the Sun grows. */
    public static double J(Body body, dk1 time) {
        double h = 0.05;
        return -(b(body, later(time, h)) - b(body, later(time, -h))) / (2.0 * h);
    }

    /** The Moon's phase angle: its ecliptic longitude east of the Sun, 0..360 (0 new, 180 full). */
    public static double moonPhase(dk1 time) {
        return L(Body.Moon, time);
    }

    /** Brightness and phase of a body. */
    public static IlluminationInfo C(Body body, dk1 time) {
        double[] geo = geoEcliptic(body, time.g, true);
        double dist = Math.sqrt(geo[0] * geo[0] + geo[1] * geo[1] + geo[2] * geo[2]);
        if (body == Body.Sun) {
            return new IlluminationInfo(-26.74 + 5.0 * Math.log10(dist), 0.0, 1.0);
        }
        double[] sun = geoEcliptic(Body.Sun, time.g, true);
        double[] fromSun = {geo[0] - sun[0], geo[1] - sun[1], geo[2] - sun[2]};
        double r = Math.sqrt(fromSun[0] * fromSun[0] + fromSun[1] * fromSun[1] + fromSun[2] * fromSun[2]);
        double i = angle(fromSun, geo);
        double rd = 5.0 * Math.log10(r * dist);
        double mag;
        switch (body) {
            case Moon:
                // Meeus-style fit for the Moon at its mean distance, scaled for the true distances
                mag = -12.73 + 0.026 * i + 4.0E-9 * Math.pow(i, 4) + 5.0 * Math.log10(dist * AU_KM / 384400.0 * r);
                break;
            case Mercury:
                mag = -0.42 + rd + 0.0380 * i - 0.000273 * i * i + 0.000002 * i * i * i;
                break;
            case Venus:
                mag = -4.40 + rd + 0.0009 * i + 0.000239 * i * i - 0.00000065 * i * i * i;
                break;
            case Mars:
                mag = -1.52 + rd + 0.016 * i;
                break;
            case Jupiter:
                mag = -9.40 + rd + 0.005 * i;
                break;
            case Saturn: {
                // The rings' tilt toward Earth (ring pole at RA 40.58°, Dec 83.54°, J2000)
                double[] eq = eclipticToEquator(geo);
                double ra = Math.toRadians(40.58);
                double dec = Math.toRadians(83.54);
                double sinB = -(Math.cos(dec) * Math.cos(ra) * eq[0] + Math.cos(dec) * Math.sin(ra) * eq[1]
                        + Math.sin(dec) * eq[2]) / dist;
                mag = -8.88 + rd + 0.044 * i - 2.60 * Math.abs(sinB) + 1.25 * sinB * sinB;
                break;
            }
            case Uranus:
                mag = -7.19 + rd;
                break;
            case Neptune:
                mag = -6.87 + rd;
                break;
            default:
                mag = -1.0 + rd + 0.041 * i;
                break;
        }
        return new IlluminationInfo(mag, i, (1.0 + Math.cos(Math.toRadians(i))) / 2.0);
    }

    // ---- the sky from a place ----

    /** IAU 1976 precession matrix from the J2000 equator to the mean equator of date, row-major. */
    static double[] precession(double tt) {
        double t = tt / 36525.0;
        double zeta = Math.toRadians((2306.2181 * t + 0.30188 * t * t + 0.017998 * t * t * t) / 3600.0);
        double z = Math.toRadians((2306.2181 * t + 1.09468 * t * t + 0.018203 * t * t * t) / 3600.0);
        double th = Math.toRadians((2004.3109 * t - 0.42665 * t * t - 0.041833 * t * t * t) / 3600.0);
        double cz = Math.cos(z), sz = Math.sin(z), ce = Math.cos(zeta), se = Math.sin(zeta);
        double ct = Math.cos(th), st = Math.sin(th);
        return new double[]{
                cz * ct * ce - sz * se, -cz * ct * se - sz * ce, -cz * st,
                sz * ct * ce + cz * se, -sz * ct * se + cz * ce, -sz * st,
                st * ce, -st * se, ct};
    }

    /** Local mean sidereal time in degrees. */
    static double siderealDegrees(dk1 time, double longitude) {
        // This stub gives mean sidereal time from UT days plus the longitude, unlike Astronomy
        // Engine's siderealTime, which gives Greenwich apparent sidereal time, including the
        // equation of the equinoxes.
        double t = time.f / 36525.0;
        return wrap360(280.46061837 + 360.98564736629 * time.f + 0.000387933 * t * t - t * t * t / 38710000.0 + longitude);
    }

    /** The observer's position from Earth's centre, J2000 equator, AU. */
    private static double[] observerVector(Interval observer, dk1 time) {
        double lat = Math.toRadians(observer.latitude);
        double lst = Math.toRadians(siderealDegrees(time, observer.longitude));
        double ff = (1.0 - EARTH_FLATTENING) * (1.0 - EARTH_FLATTENING);
        double c = 1.0 / Math.sqrt(Math.cos(lat) * Math.cos(lat) + ff * Math.sin(lat) * Math.sin(lat));
        double h = observer.height / 1000.0;
        double rc = (EARTH_RADIUS_KM * c + h) * Math.cos(lat) / AU_KM;
        double[] d = {rc * Math.cos(lst), rc * Math.sin(lst), (EARTH_RADIUS_KM * c * ff + h) * Math.sin(lat) / AU_KM};
        double[] p = precession(time.g);
        // The transpose takes the equator of date back to J2000.
        return new double[]{p[0] * d[0] + p[3] * d[1] + p[6] * d[2], p[1] * d[0] + p[4] * d[1] + p[7] * d[2],
                p[2] * d[0] + p[5] * d[1] + p[8] * d[2]};
    }

    /** A body's position seen from the observer, J2000 equator, AU. */
    public static Vec3 topocentric(Body body, dk1 time, Interval observer) {
        double[] g = eclipticToEquator(geoEcliptic(body, time.g, true));
        double[] o = observerVector(observer, time);
        return new Vec3(g[0] - o[0], g[1] - o[1], g[2] - o[2]);
    }

    /**
     * Azimuth (from north through east), altitude, and right ascension (hours) and declination of
     * date, for a J2000 equatorial vector seen from the observer. refraction adds the usual
     * atmospheric lift near the horizon.
     */
    public static TopocentricCoordinates horizon(dk1 time, Interval observer, Vec3 v, boolean refraction) {
        double[] p = precession(time.g);
        double x = p[0] * v.x + p[1] * v.y + p[2] * v.z;
        double y = p[3] * v.x + p[4] * v.y + p[5] * v.z;
        double z = p[6] * v.x + p[7] * v.y + p[8] * v.z;
        double r = Math.sqrt(x * x + y * y + z * z);
        double ra = wrap360(Math.toDegrees(Math.atan2(y, x)));
        double dec = Math.toDegrees(Math.asin(z / r));
        double ha = Math.toRadians(siderealDegrees(time, observer.longitude) - ra);
        double lat = Math.toRadians(observer.latitude);
        double d = Math.toRadians(dec);
        double alt = Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(d) + Math.cos(lat) * Math.cos(d) * Math.cos(ha)));
        double az = wrap360(Math.toDegrees(Math.atan2(-Math.cos(d) * Math.sin(ha),
                Math.sin(d) * Math.cos(lat) - Math.cos(d) * Math.sin(lat) * Math.cos(ha))));
        // Below -1° this stub adds no refraction and returns unrefracted right ascension and
        // declination, whereas Astronomy Engine's horizon tapers refraction toward zero at -90°
        // and, with refraction on, refracts the returned right ascension and declination too.
        if (refraction && alt > -1.0) {
            alt += 1.02 / Math.tan(Math.toRadians(alt + 10.3 / (alt + 5.11))) / 60.0;
        }
        return new TopocentricCoordinates(az, alt, ra / 15.0, dec);
    }

    // ---- searches ----

    /**
     * Finds the time between t1 and t2 where f changes sign, to within tolSeconds, or null when
     * f has the same sign at both ends.
     */
    public static dk1 O(dk1 t1, dk1 t2, double tolSeconds, Derivable f) {
        double a = t1.f;
        double b = t2.f;
        double fa = f.derivative(t1);
        double fb = f.derivative(t2);
        if (fa == 0.0) {
            return t1;
        }
        if (fb == 0.0) {
            return t2;
        }
        if ((fa < 0.0) == (fb < 0.0)) {
            return null;
        }
        double tol = tolSeconds / 86400.0;
        int side = 0;
        double c = a;
        // Regula falsi with the Illinois change, so both ends close in.
        for (int k = 0; k < 200 && b - a > tol; k++) {
            c = (a * fb - b * fa) / (fb - fa);
            if (!(c > a && c < b)) {
                c = 0.5 * (a + b);
            }
            double fc = f.derivative(new dk1(c));
            if (fc == 0.0) {
                return new dk1(c);
            }
            if ((fc < 0.0) == (fa < 0.0)) {
                a = c;
                fa = fc;
                if (side == -1) {
                    fb /= 2.0;
                }
                side = -1;
            } else {
                b = c;
                fb = fc;
                if (side == 1) {
                    fa /= 2.0;
                }
                side = 1;
            }
        }
        return new dk1(c);
    }

    /**
     * The first time after start, within limitDays, where f rises through zero, sampling every
     * step days. Angle-valued f must be wrapped to ±180: its jump from +180 to -180 is not a rise.
     */
    static dk1 searchRising(Derivable f, dk1 start, double step, double limitDays) {
        dk1 a = start;
        double fa = f.derivative(a);
        for (double d = step; d < limitDays + step; d += step) {
            dk1 b = later(start, Math.min(d, limitDays));
            double fb = f.derivative(b);
            if (fa < 0.0 && fb >= 0.0 && fb - fa < 180.0) {
                return O(a, b, 0.1, f);
            }
            a = b;
            fa = fb;
        }
        return null;
    }

    /** The first time after start when the Sun's apparent longitude of date reaches longitude. */
    public static dk1 searchSunLongitude(double longitude, dk1 start, double limitDays) {
        return searchRising(t -> j0(sunPosition(t).elon - longitude), start, 5.0, limitDays);
    }

    /** The first time after start when the Moon's phase angle reaches phase. */
    public static dk1 searchMoonPhase(double phase, dk1 start, double limitDays) {
        return searchRising(t -> j0(moonPhase(t) - phase), start, 2.0, limitDays);
    }

    /** The next new moon, quarter, full moon or third quarter after time. */
    public static PhaseStep searchMoonQuarter(dk1 time) {
        int quarter = ((int) Math.floor(moonPhase(time) / 90.0) + 1) % 4;
        dk1 found = searchMoonPhase(quarter * 90.0, time, 12.0);
        if (found == null) {
            throw new zu("Cannot find moon quarter");
        }
        return new PhaseStep(quarter, found);
    }

    /** Synodic period of a planet in days. */
    public static double b0(Body body) {
        // Astronomy Engine's synodicPeriod gives the mean synodic month for the Moon; in this stub
        // the Moon reaches helioOrbit and throws, as Earth does.
        double earth = a_2[2].period();
        double own = helioOrbit(body).period();
        return Math.abs(1.0 / (1.0 / own - 1.0 / earth));
    }

    private static oc1 helioOrbit(Body body) {
        if (body == Body.Earth || body == Body.Sun || body == Body.Moon) {
            throw new zu(body);
        }
        return a_2[body.ordinal()];
    }

    /**
     * The first time after start when the planet's heliocentric longitude minus Earth's is
     * targetRelLon degrees (0 for an outer planet's opposition or an inner one's inferior conjunction).
     */
    public static dk1 U(double targetRelLon, Body body, dk1 start) {
        double synodic = b0(body);
        // Inner planets gain on Earth, outer planets fall behind.
        double direction = helioOrbit(body).period() < a_2[2].period() ? 1.0 : -1.0;
        dk1 found = searchRising(t -> direction * j0(p(body, t) - p(Body.Earth, t) - targetRelLon), start,
                synodic / 24.0, synodic * 1.1);
        if (found == null) {
            throw new zu("Relative longitude search failed for " + body);
        }
        return found;
    }

    // ---- eclipses ----

    /** km vector of a body from Earth's centre (J2000 ecliptic). */
    private static double[] geoKm(Body body, double tt) {
        double[] v = geoEcliptic(body, tt, body == Body.Sun);
        return new double[]{v[0] * AU_KM, v[1] * AU_KM, v[2] * AU_KM};
    }

    /** Where the Moon sits in Earth's shadow. */
    public static Point2 earthShadow(dk1 time) {
        double[] s = geoKm(Body.Sun, time.g);
        double[] m = geoKm(Body.Moon, time.g);
        return shadow(time, new double[3], new double[]{-s[0], -s[1], -s[2]}, m, SHADOW_EARTH_RADIUS_KM,
                Math.sqrt(s[0] * s[0] + s[1] * s[1] + s[2] * s[2]));
    }

    /** Where Earth's centre sits in the Moon's shadow. */
    public static Point2 moonShadow(dk1 time) {
        double[] s = geoKm(Body.Sun, time.g);
        double[] m = geoKm(Body.Moon, time.g);
        double[] dir = {m[0] - s[0], m[1] - s[1], m[2] - s[2]};
        return shadow(time, m, dir, new double[3], MOON_RADIUS_KM, Math.sqrt(dir[0] * dir[0] + dir[1] * dir[1] + dir[2] * dir[2]));
    }

    /** Where an observer sits in the Moon's shadow. */
    public static Point2 localMoonShadow(Interval observer, dk1 time) {
        double[] s = geoKm(Body.Sun, time.g);
        double[] m = geoKm(Body.Moon, time.g);
        double[] o = eclipticOf(observerVector(observer, time));
        double[] dir = {m[0] - s[0], m[1] - s[1], m[2] - s[2]};
        return shadow(time, m, dir, new double[]{o[0] * AU_KM, o[1] * AU_KM, o[2] * AU_KM}, MOON_RADIUS_KM,
                Math.sqrt(dir[0] * dir[0] + dir[1] * dir[1] + dir[2] * dir[2]));
    }

    private static double[] eclipticOf(double[] eq) {
        double c = Math.cos(OBLIQUITY);
        double s = Math.sin(OBLIQUITY);
        return new double[]{eq[0], eq[1] * c + eq[2] * s, -eq[1] * s + eq[2] * c};
    }

    /**
     * Shadow of a sphere of the given radius at caster, lit along dir (from the Sun, of length
     * sunDistance), at the target point.
     */
    private static Point2 shadow(dk1 time, double[] caster, double[] dir, double[] target, double radius, double sunDistance) {
        double len = Math.sqrt(dir[0] * dir[0] + dir[1] * dir[1] + dir[2] * dir[2]);
        double[] u = {dir[0] / len, dir[1] / len, dir[2] / len};
        double[] rel = {target[0] - caster[0], target[1] - caster[1], target[2] - caster[2]};
        double along = rel[0] * u[0] + rel[1] * u[1] + rel[2] * u[2];
        double px = rel[0] - along * u[0];
        double py = rel[1] - along * u[1];
        double pz = rel[2] - along * u[2];
        double off = Math.sqrt(px * px + py * py + pz * pz);
        double umbra = radius - along * (SUN_RADIUS_KM - radius) / sunDistance;
        double penumbra = radius + along * (SUN_RADIUS_KM + radius) / sunDistance;
        return new Point2(time, along, off, umbra, penumbra);
    }

    /** Time of least distance from the shadow axis near the guess, or null. */
    private static dk1 shadowPeak(java.util.function.Function<dk1, Point2> shadow, dk1 guess, double halfWindow) {
        double h = 1.0 / 86400.0;
        Derivable slope = t -> shadow.apply(later(t, h)).y - shadow.apply(later(t, -h)).y;
        return O(later(guess, -halfWindow), later(guess, halfWindow), 1.0, slope);
    }

    /** The next lunar eclipse after time. */
    public static MoonPhase searchLunarEclipse(dk1 time) {
        dk1 full = searchMoonPhase(180.0, time, 40.0);
        for (int n = 0; n < 40 && full != null; n++) {
            if (Math.abs(eclipticPosition(Body.Moon, full).elat) < 1.8) {
                dk1 peak = shadowPeak(ib::earthShadow, full, 0.25);
                if (peak != null) {
                    Point2 s = earthShadow(peak);
                    if (s.y < s.penumbra + MOON_RADIUS_KM) {
                        EclipseKind kind = s.y < s.umbra - MOON_RADIUS_KM ? EclipseKind.Total
                                : s.y < s.umbra + MOON_RADIUS_KM ? EclipseKind.Partial : EclipseKind.Penumbral;
                        double partial = kind == EclipseKind.Penumbral ? 0.0 : semiDuration(peak, MOON_RADIUS_KM);
                        double total = kind == EclipseKind.Total ? semiDuration(peak, -MOON_RADIUS_KM) : 0.0;
                        // Astronomy Engine's lunar eclipse result also gives the penumbral
                        // semi-duration and the obscuration; this stub computes only the partial
                        // and total semi-durations.
                        return new MoonPhase(kind, peak, partial, total);
                    }
                }
            }
            full = searchMoonPhase(180.0, later(full, 10.0), 40.0);
        }
        throw new zu("Cannot find lunar eclipse");
    }

    /** Minutes from the peak until the Moon's centre is farther than umbra + edge from the axis. */
    private static double semiDuration(dk1 peak, double edge) {
        dk1 end = O(peak, later(peak, 0.3), 1.0, t -> {
            Point2 s = earthShadow(t);
            return s.y - (s.umbra + edge);
        });
        return end == null ? 0.0 : (end.f - peak.f) * 1440.0;
    }

    /** The next solar eclipse anywhere on Earth after time. */
    public static GlobalSolarEclipse searchGlobalSolarEclipse(dk1 time) {
        dk1 newMoon = searchMoonPhase(0.0, time, 40.0);
        for (int n = 0; n < 40 && newMoon != null; n++) {
            if (Math.abs(eclipticPosition(Body.Moon, newMoon).elat) < 1.8) {
                dk1 peak = shadowPeak(ib::moonShadow, newMoon, 0.25);
                if (peak != null) {
                    Point2 s = moonShadow(peak);
                    if (s.y < EARTH_RADIUS_KM + s.penumbra) {
                        EclipseKind kind;
                        if (s.y < EARTH_RADIUS_KM) {
                            // the axis meets the ground: the shadow cone's radius there decides
                            double along = s.x - Math.sqrt(EARTH_RADIUS_KM * EARTH_RADIUS_KM - s.y * s.y);
                            double sunDistance = sunDistanceKm(peak) - s.x;
                            double umbra = MOON_RADIUS_KM - along * (SUN_RADIUS_KM - MOON_RADIUS_KM) / sunDistance;
                            kind = umbra > 0.0 ? EclipseKind.Total : EclipseKind.Annular;
                        } else if (s.y < EARTH_RADIUS_KM + Math.abs(s.umbra)) {
                            kind = s.umbra > 0.0 ? EclipseKind.Total : EclipseKind.Annular;
                        } else {
                            kind = EclipseKind.Partial;
                        }
                        // Astronomy Engine's global result also reports the obscuration, the
                        // shadow axis's distance from Earth's centre and the latitude and
                        // longitude of the peak; this stub gives only the kind and time.
                        return new GlobalSolarEclipse(kind, peak);
                    }
                }
            }
            newMoon = searchMoonPhase(0.0, later(newMoon, 10.0), 40.0);
        }
        throw new zu("Cannot find solar eclipse");
    }

    private static double sunDistanceKm(dk1 time) {
        double[] s = geoKm(Body.Sun, time.g);
        return Math.sqrt(s[0] * s[0] + s[1] * s[1] + s[2] * s[2]);
    }

    /** Angular separation of the Sun's and Moon's centres seen by the observer, and both radii, degrees. */
    private static double[] sunMoonDiscs(Interval observer, dk1 time) {
        Vec3 sun = topocentric(Body.Sun, time, observer);
        Vec3 moon = topocentric(Body.Moon, time, observer);
        double sep = angle(new double[]{sun.x, sun.y, sun.z}, new double[]{moon.x, moon.y, moon.z});
        double rs = Math.toDegrees(Math.asin(SUN_RADIUS_KM / (sun.length() * AU_KM)));
        double rm = Math.toDegrees(Math.asin(MOON_RADIUS_KM / (moon.length() * AU_KM)));
        return new double[]{sep, rs, rm};
    }

    private static Contact contact(Interval observer, dk1 time) {
        return new Contact(time, horizon(time, observer, topocentric(Body.Sun, time, observer), false).altitude);
    }

    /**
     * The next solar eclipse after time at the observer's place, whether or not the Sun is up
     * (the contacts' altitudes tell).
     */
    public static EclipseEvent searchLocalSolarEclipse(dk1 time, Interval observer) {
        dk1 from = time;
        // about twenty years of eclipses
        for (int n = 0; n < 50; n++) {
            GlobalSolarEclipse global = searchGlobalSolarEclipse(from);
            dk1 g = global.time;
            // The least separation seen from here, sampled every 10 minutes, then refined.
            double best = Double.MAX_VALUE;
            double bestDay = g.f;
            for (double d = -0.4; d <= 0.4; d += 1.0 / 144.0) {
                double sep = sunMoonDiscs(observer, later(g, d))[0];
                if (sep < best) {
                    best = sep;
                    bestDay = g.f + d;
                }
            }
            double h = 1.0 / 86400.0;
            dk1 peak = O(new dk1(bestDay - 1.0 / 144.0), new dk1(bestDay + 1.0 / 144.0), 1.0,
                    t -> sunMoonDiscs(observer, later(t, h))[0] - sunMoonDiscs(observer, later(t, -h))[0]);
            if (peak == null) {
                peak = new dk1(bestDay);
            }
            double[] disc = sunMoonDiscs(observer, peak);
            if (disc[0] < disc[1] + disc[2] && peak.f >= time.f) {
                EclipseKind kind = disc[0] > Math.abs(disc[2] - disc[1]) ? EclipseKind.Partial
                        : disc[2] > disc[1] ? EclipseKind.Total : EclipseKind.Annular;
                Derivable touching = t -> {
                    double[] q = sunMoonDiscs(observer, t);
                    return q[0] - (q[1] + q[2]);
                };
                dk1 start = O(later(peak, -0.25), peak, 1.0, touching);
                dk1 end = O(peak, later(peak, 0.25), 1.0, touching);
                // Astronomy Engine's local result also carries the begin and end of the total or
                // annular phase; this stub records only the partial start, the peak and the
                // partial end.
                return new EclipseEvent(kind, obscuration(disc[0], disc[1], disc[2]), contact(observer, start),
                        contact(observer, peak), contact(observer, end));
            }
            from = later(g, 10.0);
        }
        throw new zu("Cannot find local solar eclipse");
    }

    /** Share of the Sun's disc (radius rs) hidden by the Moon's (radius rm) at separation d. */
    private static double obscuration(double d, double rs, double rm) {
        if (d >= rs + rm) {
            return 0.0;
        }
        if (d <= Math.abs(rm - rs)) {
            return rm >= rs ? 1.0 : (rm * rm) / (rs * rs);
        }
        double a = Math.acos((d * d + rs * rs - rm * rm) / (2.0 * d * rs));
        double b = Math.acos((d * d + rm * rm - rs * rs) / (2.0 * d * rm));
        double area = rs * rs * (a - Math.sin(2.0 * a) / 2.0) + rm * rm * (b - Math.sin(2.0 * b) / 2.0);
        return area / (Math.PI * rs * rs);
    }
}
