/*
 * Checks the body positions that MoonPositionCache computes at an instant of total solar eclipse
 * seen from a fixed place. It also checks that Astro.findTime, given a solar longitude function,
 * lands on the equinox.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;

import org.junit.Test;

/** Sun and Moon positions through the sky cache and the season search function. */
public class SkyPositionsTest {
    /**
     * One minute in milliseconds, used for the time tolerances.
     */
    private static final double MINUTE = 60000.0;

    @Test
    public void sunAndMoonMeetOverDallasAtTheTotalEclipseOf2024() {
        MoonPositionCache cache = new MoonPositionCache();
        cache.update(Instant.parse("2024-04-08T18:42:00Z").toEpochMilli(), new Interval(32.78, -96.80, 0.0));
        int sun = Planet.Sun.ordinal();
        int moon = Planet.Moon.ordinal();
        // The dot product of the two unit directions is the cosine of their separation.
        double cos = cache.directionX[sun] * cache.directionX[moon] + cache.directionY[sun] * cache.directionY[moon]
                + cache.directionZ[sun] * cache.directionZ[moon];
        // totality: the Moon covers the Sun, well inside the Sun's 0.27° radius
        assertTrue(Math.toDegrees(Math.acos(Math.min(1.0, cos))) < 0.1);
        assertEquals(64.6, cache.altitudes[sun], 0.5);
        // Both bodies share one altitude within 0.2 degrees, as they must when they overlap.
        assertEquals(cache.altitudes[sun], cache.altitudes[moon], 0.2);
        // A phase near 0 or near 360 degrees is a new Moon, and both ends count because the angle
        // wraps.
        assertTrue(cache.moonPhase < 2.0 || cache.moonPhase > 358.0);
        assertEquals(1.0, cache.distances[sun], 0.01);
    }

    @Test
    public void theSunLongitudeFunctionFindsTheMarchEquinox() {
        dk1 from = TimeUtil.julianDate(Instant.parse("2025-03-19T12:00:00Z").toEpochMilli());
        // Searches the two days after the start with a step of 1.0.
        dk1 found = Astro.findTime(from, from.plus(2.0), 1.0, new PowerCurveFunction(0.0, (byte) 0));
        // The allowed error is 15 minutes.
        assertEquals(Instant.parse("2025-03-20T09:01:00Z").toEpochMilli(), found.toEpochMillis(), 15 * MINUTE);
    }
}
