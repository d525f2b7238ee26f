/*
 * Computes TonightSky for fixed places and instants and compares sunset, sunrise and the dark
 * window with known times to within a few minutes. In one case the Sun never sinks far enough for
 * full dark. The other case is taken after midnight, so the night chosen is the one already under
 * way.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Instant;

import org.junit.Test;

/** Tonight's sky (what FlightLambda kind 3 hands SkyInfoContent) on nights with known times. */
public class TonightSkyTest {
    private static final double MINUTE = 60000.0;

    /**
     * Parses an ISO-8601 instant to epoch milliseconds.
     */
    private static long at(String iso) {
        return Instant.parse(iso).toEpochMilli();
    }

    @Test
    public void londonAtMidsummerHasSunsetAndSunriseButNoFullDark() {
        TonightSky sky = TonightSky.computeAt(new GeoPlace(51.5074, -0.1278, "London", "Europe/London"), at("2024-06-21T22:00:00Z"));
        assertEquals(at("2024-06-21T20:21:00Z"), sky.sunsetMillis, 3 * MINUTE);
        assertEquals(at("2024-06-22T03:43:00Z"), sky.sunriseMillis, 3 * MINUTE);
        // That night has no start of full dark, so the field is null instead of a time.
        assertNull(sky.darkStartMillis);
        assertFalse(sky.sunAboveHorizon);
        // Full Moon on 2024-06-22.
        assertTrue(sky.moonIllumination > 0.95);
    }

    @Test
    public void inTheSmallHoursTonightIsTheNightUnderWay() {
        // 02:00 in Denver: dusk was the evening before, dawn is still to come.
        long now = at("2024-12-15T09:00:00Z");
        TonightSky sky = TonightSky.computeAt(new GeoPlace(39.74, -104.99, "Denver", "America/Denver"), now);
        // The dark window brackets the query instant, so it was taken from the evening before.
        assertTrue(sky.darkStartMillis < now && sky.darkEndMillis > now);
        assertEquals(at("2024-12-15T01:18:00Z"), sky.darkStartMillis, 5 * MINUTE);
        assertEquals(at("2024-12-15T12:41:00Z"), sky.darkEndMillis, 5 * MINUTE);
        // Sunset comes before dark begins and sunrise after it ends, leaving twilight on both
        // sides.
        assertTrue(sky.sunsetMillis < sky.darkStartMillis && sky.sunriseMillis > sky.darkEndMillis);
        assertFalse(sky.overcast);
    }
}
