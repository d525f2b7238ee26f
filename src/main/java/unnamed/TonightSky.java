/*
 * Computes one night's sky events for a place: computeAt fixes a noon-to-noon window around the
 * given instant, finds the Sun's and Moon's horizon crossings in it with crossing, takes the fully
 * dark window from WidgetUpdateTask2.nextChange, and reads the Sun's altitude and the Moon's phase
 * and light at the instant itself. The result is an immutable value; each Long time is null when
 * its event does not fall in the window.
 */
package unnamed;

import java.time.ZonedDateTime;

/**
 * Tonight's sky at a place: sunset and sunrise, the fully dark window, the Moon's phase, light and
 * rise and set. "Tonight" is the night that contains now, from local noon to the next local noon,
 * so in the small hours it is the night already under way.
 */
public final class TonightSky {
    /** Altitude (refracted, degrees) of a Sun or Moon centre whose upper limb touches the horizon. */
    static final double HORIZON = -0.27;
    /** Sun altitude above which the sky is too bright for stars. */
    static final double TWILIGHT = -6.0;

    public final long nowMillis;
    public final Long sunsetMillis;
    public final Long sunriseMillis;
    /** The Sun 18° down (astronomical dusk) and back up to 18° (dawn). */
    public final Long darkStartMillis;
    public final Long darkEndMillis;
    public final boolean sunAboveHorizon;
    /** Degrees 0..360: 0 new, 180 full. */
    public final double moonPhase;
    /** Lit fraction 0..1. */
    public final double moonIllumination;
    public final Long moonriseMillis;
    public final Long moonsetMillis;
    /** No stars can be seen now: the Sun is up or the sky is still in bright twilight. */
    public final boolean overcast;

    public TonightSky(long nowMillis, Long sunsetMillis, Long sunriseMillis, Long darkStartMillis, Long darkEndMillis,
            boolean sunAboveHorizon, double moonPhase, double moonIllumination, Long moonriseMillis, Long moonsetMillis,
            boolean overcast) {
        this.nowMillis = nowMillis;
        this.sunsetMillis = sunsetMillis;
        this.sunriseMillis = sunriseMillis;
        this.darkStartMillis = darkStartMillis;
        this.darkEndMillis = darkEndMillis;
        this.sunAboveHorizon = sunAboveHorizon;
        this.moonPhase = moonPhase;
        this.moonIllumination = moonIllumination;
        this.moonriseMillis = moonriseMillis;
        this.moonsetMillis = moonsetMillis;
        this.overcast = overcast;
    }

    /** Works out tonight at the place, as seen at now. */
    public static TonightSky computeAt(GeoPlace place, long now) {
        ZonedDateTime local = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(now), place.toZoneId());
        ZonedDateTime noon = local.toLocalDate().atTime(12, 0).atZone(local.getZone());
        // Example: at 02:00 local on the 5th, noon of the 5th still lies ahead, so the window runs
        // from 12:00 on the 4th to 12:00 on the 5th; at 15:00 on the 5th it runs from 12:00 on the
        // 5th to 12:00 on the 6th.
        if (local.isBefore(noon)) {
            noon = noon.minusDays(1L);
        }
        long from = noon.toInstant().toEpochMilli();
        long to = noon.plusDays(1L).toInstant().toEpochMilli();
        Interval observer = TimeUtil.observerAt(place);

        Long sunset = crossing(Body.Sun, observer, -1, from, to);
        // Sunrise is searched only after sunset, so the morning rise that ends this night is
        // found; with no sunset it is simply the first rise after noon.
        Long sunrise = crossing(Body.Sun, observer, 1, sunset != null ? sunset : from, to);
        // The fully dark window is the widget's: the Sun's 18° crossings.
        boolean darkAtNoon = SatellitePass.sunAltitude(place.latitude, place.longitude, from) < -18.0;
        // nextChange reports any 18° crossing, so when the sky is not dark at noon its first
        // crossing is dusk; start is -1 when there is none before the next noon, which leaves both
        // dark times null.
        long start = darkAtNoon ? from : WidgetUpdateTask2.nextChange(place, from, to);
        Long darkStart = null;
        Long darkEnd = null;
        if (start >= 0L) {
            long end = WidgetUpdateTask2.nextChange(place, start, to);
            darkStart = start;
            // Polar night: still dark at the next noon.
            darkEnd = end >= 0L ? end : to;
        }

        double[] altAz = new double[2];
        Ephemeris.altAz(Body.Sun, now, observer, altAz);
        double sunAltitude = altAz[0];
        dk1 time = TimeUtil.julianDate(now);
        // sunAboveHorizon and overcast compare the same instantaneous altitude, so overcast is
        // true whenever the Sun is up; moonrise and moonset are each the first of their kind in
        // the window, so the set may come before the rise.
        return new TonightSky(now, sunset, sunrise, darkStart, darkEnd, sunAltitude > HORIZON,
                Astro.moonPhase(Body.Moon, time), Astro.illumination(Body.Moon, time).fraction,
                crossing(Body.Moon, observer, 1, from, to), crossing(Body.Moon, observer, -1, from, to),
                sunAltitude > TWILIGHT);
    }

    /**
     * The first time in (from, to] at which the body rises (direction 1) or sets (-1) across the
     * horizon, to within half a minute; null when it does not.
     */
    static Long crossing(Body body, Interval observer, int direction, long from, long to) {
        double[] altAz = new double[2];
        Ephemeris.altAz(body, from, observer, altAz);
        double before = altAz[0] - HORIZON;
        // Altitudes are sampled every 10 minutes, so a rise and a set that both fall inside one
        // step are not seen; before and after are signed distances from HORIZON.
        for (long t = from + 600000L; t <= to; t += 600000L) {
            Ephemeris.altAz(body, t, observer, altAz);
            double after = altAz[0] - HORIZON;
            if (direction > 0 ? before < 0.0 && after >= 0.0 : before >= 0.0 && after < 0.0) {
                long lo = t - 600000L;
                long hi = t;
                // Bisection keeps lo on the old side of the horizon and hi on the new; a 600000 ms
                // bracket halves to 300000, 150000, 75000, 37500 and 18750 ms, so five passes end
                // it and hi lies at most about 19 s after the true crossing.
                while (hi - lo > 30000L) {
                    long mid = (lo + hi) / 2L;
                    Ephemeris.altAz(body, mid, observer, altAz);
                    // For a rise, being below the horizon at mid means the crossing is later; for
                    // a set, being above it means the same, so in both cases lo moves up to mid.
                    if (altAz[0] - HORIZON < 0.0 == direction > 0) {
                        lo = mid;
                    } else {
                        hi = mid;
                    }
                }
                return hi;
            }
            before = after;
        }
        return null;
    }
}
