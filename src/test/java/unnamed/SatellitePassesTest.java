/*
 * Fetches orbital elements for satellites, turns them into visible passes, and checks the orbit
 * propagation against fixed positions. Before any test runs, CelestrakServer is started once, and
 * the tests read its request counter. The repository downloads only when the "enabled" preference
 * is on and its cache is stale, and it stores the orbits that loadCachedOrbits reads back. Pass
 * prediction and the single-point position check both use the parsed OrbitElements.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alderen.app.standin.CelestrakServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS for the stand-in server (see AircraftFeedTest).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SatellitePassesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        CelestrakServer.start();
    }

    @Test
    public void orbitsFetchedFromCelestrakGiveVisiblePasses() {
        Application app = RuntimeEnvironment.getApplication();
        // The repository reads this switch from the "starlight_orbits" preferences; refresh is
        // expected to download only while it is on.
        app.getSharedPreferences("starlight_orbits", 0).edit().putBoolean("enabled", true).commit();

        assertTrue(StarlightOrbitRepository.INSTANCE.refresh(app, false));
        ArrayList orbits = StarlightOrbitRepository.loadCachedOrbits(app);
        // Three orbit sets are expected in the cache after the download.
        assertEquals(3, orbits.size());

        long now = System.currentTimeMillis();
        int found = 0;
        for (Object orbit : orbits) {
            // Passes are looked for from latitude 40.71, longitude -74.01, starting at the current
            // time.
            for (SatellitePass pass : SatellitePass.passesFor((OrbitElements) orbit, 40.71, -74.01, now)) {
                found++;
                assertTrue(pass.startTime >= now && pass.startTime <= pass.peakTime && pass.peakTime <= pass.endTime);
                // Passes must end within 5 days: 5 × 86,400,000 ms is 432,000,000 ms after now.
                assertTrue(pass.endTime <= now + 5L * 86400000L);
                // The peak altitude is between 10 and 90 degrees, so passes too low over the
                // horizon are not listed.
                assertTrue(pass.peakAltitude >= 10.0 && pass.peakAltitude <= 90.0);
            }
        }
        // At least one pass across all the orbits, so the checks above are not passing on an empty
        // loop.
        assertTrue(found > 0);
    }

    @Test
    public void freshOrbitsAreNotFetchedAgainAndSwitchingOffStopsRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("starlight_orbits", 0).edit().putBoolean("enabled", true).commit();
        assertTrue(StarlightOrbitRepository.INSTANCE.refresh(app, false));
        // The counter after a first refresh, used to see whether later calls reach the server.
        int asked = CelestrakServer.requests.get();

        // within 12 hours of the last download the cache answers
        assertTrue(StarlightOrbitRepository.INSTANCE.refresh(app, false));
        assertEquals(asked, CelestrakServer.requests.get());

        app.getSharedPreferences("starlight_orbits", 0).edit().putBoolean("enabled", false).commit();
        // With the switch off, refresh returns false and makes no request, even when called with
        // true.
        assertFalse(StarlightOrbitRepository.INSTANCE.refresh(app, true));
        assertEquals(asked, CelestrakServer.requests.get());
    }

    @Test
    public void propagationMatchesTheSgp4Reference() {
        // reference positions (km, TEME) from the sgp4 2.27 package for this element set
        OrbitElements iss = StarlightUtils.parseTle("ISS",
                "1 25544U 98067A   24350.50000000  .00016717  00000-0  10270-3 0  9994",
                "2 25544  51.6416 247.4627 0006703 130.5360 325.0288 15.50000000 12340", 25544);
        double[] pos = new double[3];
        // position fills pos with x, y and z for the given time and returns whether it succeeded.
        assertTrue(SatellitePass.position(new OrbitCoefficients(iss), 4320.0, pos));
        // 1e-4 km is 10 cm, so each coordinate must match the reference almost exactly.
        assertEquals(-4407.9551, pos[0], 1e-4);
        assertEquals(891.0463, pos[1], 1e-4);
        assertEquals(-5104.6246, pos[2], 1e-4);
    }
}
