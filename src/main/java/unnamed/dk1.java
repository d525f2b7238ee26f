/*
 * Represents an instant as a day count f, where f plus 2451545 is the Julian date, so f counts
 * days from J2000.0. The constructor also stores g, the same instant shifted by an estimate of
 * Delta T converted to days, and ordering compares g. toString turns f back into a calendar date
 * and time of day, and toEpochMillis turns f into Unix milliseconds.
 */
package unnamed;

public final class dk1 implements Comparable<dk1> {
    public final double f;
    public final double g;
    public double h;
    public double i;
    public double j;

    public dk1(double days) {
        // Reading the field makes sure ib is initialized.
        oc1[] entries = ib.a_2;
        // The year is estimated from the day count with 365.24217 days per year and a 14-day
        // offset; days 0 gives about 1999.96.
        double year = (days - 14.0) / 365.24217 + 2000.0;
        // Delta T in seconds, from polynomial approximations per range of years.
        double deltaTEspenakMeeus;
        // Before -500 and from 2150 on, the same parabola in centuries from 1820 is used. Between
        // 2050 and 2150 that parabola is reduced by 0.5628 per year left until 2150, so it meets
        // the plain parabola at 2150 and the 2005–2050 curve at 2050, where both give about 93.0
        // s.
        if (year < -500.0) {
            double u = (year - 1820.0) / 100.0;
            deltaTEspenakMeeus = 32.0 * u * u + -20.0;
        } else if (year < 500.0) {
            double u = year / 100.0;
            double u2 = u * u;
            double u3 = u * u2;
            deltaTEspenakMeeus = u3 * u3 * 0.0090316521 + (u2 * u3 * 0.022174192
                    + (u2 * 33.78311 + (10583.6 - u * 1014.41) - u3 * 5.952053 - u2 * u2 * 0.1798452));
        } else if (year < 1600.0) {
            double u = (year - 1000.0) / 100.0;
            double u2 = u * u;
            double u3 = u * u2;
            deltaTEspenakMeeus = u3 * u3 * 0.0083572073 + (u3 * 0.319781 + (u2 * 71.23472 + (1574.2 - u * 556.01))
                    - u2 * u2 * 0.8503463 - u2 * u3 * 0.005050998);
        } else {
            if (year < 1700.0) {
                double t = year - 1600.0;
                double t2 = t * t;
                deltaTEspenakMeeus = t * t2 / 7129.0 + (120.0 - t * 0.9808 - t2 * 0.01532);
            } else {
                if (year < 1800.0) {
                    double t = year - 1700.0;
                    double t2 = t * t;
                    deltaTEspenakMeeus = t * t2 * 0.00013336 + (t * 0.1603 + 8.83 - t2 * 0.0059285) - t2 * t2 / 1.174E06;
                } else if (year < 1860.0) {
                    double t = year - 1800.0;
                    double t2 = t * t;
                    double t3 = t * t2;
                    double t4 = t2 * t2;
                    deltaTEspenakMeeus = t3 * t4 * 8.75e-10 + (t2 * t3 * 1.21272e-05
                            + (t3 * 0.0041116 + (t2 * 0.0068612 + (13.72 - t * 0.332447)) - t4 * 0.00037436)
                            - t3 * t3 * 1.699e-07);
                } else if (year < 1900.0) {
                    double t = year - 1860.0;
                    double t2 = t * t;
                    double t3 = t * t2;
                    deltaTEspenakMeeus = t2 * t3 / 233174.0
                            + (t3 * 0.01680668 + (t * 0.5737 + 7.62 - t2 * 0.251754) - t2 * t2 * 0.0004473624);
                } else if (year < 1920.0) {
                    double t = year - 1900.0;
                    double t2 = t * t;
                    deltaTEspenakMeeus = t * t2 * 0.0061966 + (t * 1.494119 + -2.79 - t2 * 0.0598939) - t2 * t2 * 0.000197;
                } else if (year < 1941.0) {
                    double t = year - 1920.0;
                    double t2 = t * t;
                    deltaTEspenakMeeus = t * t2 * 0.0020936 + (t * 0.84493 + 21.2 - t2 * 0.0761);
                } else if (year < 1961.0) {
                    double t = year - 1950.0;
                    double t2 = t * t;
                    deltaTEspenakMeeus = t * t2 / 2547.0 + (t * 0.407 + 29.07 - t2 / 233.0);
                } else if (year < 1986.0) {
                    double t = year - 1975.0;
                    double t2 = t * t;
                    deltaTEspenakMeeus = t * 1.067 + 45.45 - t2 / 260.0 - t * t2 / 718.0;
                } else if (year < 2005.0) {
                    // Example: days 0 gives a year of about 1999.9617 and t of about -0.038, so
                    // Delta T is about 63.85 s and g exceeds f by about 0.00074 days.
                    double t = year - 2000.0;
                    double t2 = t * t;
                    double t3 = t * t2;
                    deltaTEspenakMeeus = t2 * t3 * 2.373599e-05 + (t2 * t2 * 0.000651814
                            + (t3 * 0.0017275 + (t * 0.3345 + 63.86 - t2 * 0.060374)));
                } else if (year < 2050.0) {
                    double t = year - 2000.0;
                    deltaTEspenakMeeus = 0.005589 * t * t + (0.32217 * t + 62.92);
                } else if (year < 2150.0) {
                    double u = (year - 1820.0) / 100.0;
                    deltaTEspenakMeeus = 32.0 * u * u + -20.0 - (2150.0 - year) * 0.5628;
                } else {
                    double u = (year - 1820.0) / 100.0;
                    deltaTEspenakMeeus = 32.0 * u * u + -20.0;
                }
            }
        }
        // Dividing by 86400 turns seconds into days before they are added to the day count.
        double shifted = deltaTEspenakMeeus / 86400.0 + days;
        this.f = days;
        this.g = shifted;
        // h, i and j start as NaN and are not assigned anywhere else in this class.
        this.h = Double.NaN;
        this.i = Double.NaN;
        this.j = Double.NaN;
    }

    /**
     * Builds a new instance from the shifted day count, so Delta T and g are recomputed for the
     * new instant.
     */
    public final dk1 plus(double d) {
        return new dk1(this.f + d);
    }

    public final long toEpochMillis() {
        // 10957.5 days separate the Unix epoch from J2000.0, and 8.64e7 is the number of
        // milliseconds per day; rint rounds to the nearest millisecond.
        return (long) Math.rint((this.f + 10957.5) * 8.64E07);
    }

    @Override
    public final int compareTo(dk1 other) {
        // Ordering uses the shifted g, not f; because g is derived from f alone, two values with
        // equal f compare as equal.
        return Double.compare(this.g, other.g);
    }

    @Override
    public final String toString() {
        oc1[] entries = ib.a_2;
        double julian = this.f + 2.4515455E06;
        long dayNumber = (long) Math.floor(julian);
        double hours = julian % 1.0 * 24.0;
        // The remainder keeps the sign of julian, so a negative fraction is wrapped into the range
        // 0..24 hours.
        if (hours < 0.0) {
            hours += 24.0;
        }
        int hour = (int) hours;
        double minutes = hours % 1.0 * 60.0;
        int minute = (int) minutes;
        double second = minutes % 1.0 * 60.0;
        // Integer conversion of the day number to a calendar date.
        long shiftedDay = dayNumber + 365311069L;
        long centuries = 4L * shiftedDay / 146097L;
        long dayInCenturies = shiftedDay - (146097L * centuries + 3L) / 4L;
        long years = (1L + dayInCenturies) * 4000L / 1461001L;
        long dayInYear = dayInCenturies - 1461L * years / 4L + 31L;
        long monthIndex = (int) (80L * dayInYear / 2447L);
        int day = (int) (dayInYear - 2447L * monthIndex / 80L);
        long yearCarry = monthIndex / 11L;
        return new lp((int) ((centuries - 49L) * 100L + years + yearCarry - 1000000L), (int) (monthIndex + 2L - 12L * yearCarry), day, hour, minute, second)
                .toString();
    }
}
