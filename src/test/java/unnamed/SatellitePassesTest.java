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

@RunWith(RobolectricTestRunner.class)
public class SatellitePassesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        CelestrakServer.start();
    }

    @Test
    public void orbitsFetchedFromCelestrakGiveVisiblePasses() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("starlight_orbits", 0).edit().putBoolean("enabled", true).commit();

        assertTrue(StarlightOrbitRepository.INSTANCE.refresh(app, false));
        ArrayList orbits = StarlightOrbitRepository.loadCachedOrbits(app);
        assertEquals(3, orbits.size());

        long now = System.currentTimeMillis();
        int found = 0;
        for (Object orbit : orbits) {
            for (SatellitePass pass : SatellitePass.passesFor((OrbitElements) orbit, 40.71, -74.01, now)) {
                found++;
                assertTrue(pass.startTime >= now && pass.startTime <= pass.peakTime && pass.peakTime <= pass.endTime);
                assertTrue(pass.endTime <= now + 5L * 86400000L);
                assertTrue(pass.peakAltitude >= 10.0 && pass.peakAltitude <= 90.0);
            }
        }
        assertTrue(found > 0);
    }

    @Test
    public void freshOrbitsAreNotFetchedAgainAndSwitchingOffStopsRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("starlight_orbits", 0).edit().putBoolean("enabled", true).commit();
        assertTrue(StarlightOrbitRepository.INSTANCE.refresh(app, false));
        int asked = CelestrakServer.requests.get();

        // within 12 hours of the last download the cache answers
        assertTrue(StarlightOrbitRepository.INSTANCE.refresh(app, false));
        assertEquals(asked, CelestrakServer.requests.get());

        app.getSharedPreferences("starlight_orbits", 0).edit().putBoolean("enabled", false).commit();
        assertFalse(StarlightOrbitRepository.INSTANCE.refresh(app, true));
        assertEquals(asked, CelestrakServer.requests.get());
    }

}
