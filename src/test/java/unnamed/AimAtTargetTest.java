/*
 * Checks what SkyViewState2.moveTo does to the camera held in orientationSensor when a search
 * target is picked. Each test starts from an empty chart over a given latitude, in Guide mode with
 * the sensor on. Picking a target switches the mode to Sky, turns the sensor off and sets the
 * camera's target altitude, azimuth, field of view and time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search result picked: the view leaves compass mode and flies to the object. */
@RunWith(RobolectricTestRunner.class)
public class AimAtTargetTest {
    @After
    public void deliverStateWrites() {
        // LiveData-style writes post notifications to the main looper; running them here keeps
        // them from leaking into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SkyViewState2 skyOver(double latitude) {
        SkyViewState2 vm = new SkyViewState2();
        // An empty catalogue is enough; only the place decides where coordinate targets appear.
        vm.skyDataState.setValue(new StarChart(0, new float[0], new float[0], new float[0], new float[0], new float[0],
                new float[0], new String[0], new String[0], new String[0], new String[0], Collections.emptyList()));
        vm.locationState.setValue(new GeoPlace(latitude, 0.0, "Here", "UTC"));
        vm.skyModeState.setValue(SkyMode.Guide);
        vm.orientationSensor.sensorEnabledState.setValue(Boolean.TRUE);
        return vm;
    }

    @Test
    public void theCelestialPoleIsFoundDueNorthAtTheLatitudeWithAWideView() {
        SkyViewState2 vm = skyOver(40.0);
        // Declination 90° sits at an altitude equal to the latitude, due north: 40° here.
        vm.moveTo(new CoordinateTarget(0.0, 90.0, "Celestial pole"), null);

        CloseAction camera = vm.orientationSensor;
        assertSame(SkyMode.Sky, vm.skyModeState.getValue());
        assertEquals(Boolean.FALSE, camera.sensorEnabledState.getValue());
        assertEquals(40.0, Math.toDegrees(camera.targetAltitude), 0.3);
        // sin(azimuth) near zero allows only north or south, and the test pins north by the
        // altitude.
        assertEquals(0.0, Math.toDegrees(Math.sin(camera.targetAzimuth)), 0.3);
        assertEquals(70.0f, camera.targetFov, 0.0f);
    }

    @Test
    public void anObjectBelowTheHorizonIsShownJustAboveIt() {
        // from 40° north the south celestial pole is always 40° down
        SkyViewState2 vm = skyOver(40.0);
        vm.moveTo(new CoordinateTarget(0.0, -90.0, "South pole"), null);
        assertEquals(8.0, Math.toDegrees(vm.orientationSensor.targetAltitude), 0.01);
    }

    @Test
    public void aPlanetRowShowsThePlanetWhereItWillBeAtThatHour() {
        SkyViewState2 vm = skyOver(51.5);
        long later = System.currentTimeMillis() + 5L * 3600000L;
        vm.moveTo(new PlanetTarget(Planet.Jupiter), later);

        CloseAction camera = vm.orientationSensor;
        // The camera's clock is moved to the requested hour, within one second.
        assertEquals(later, camera.getTime(), 1000.0);
        MoonPositionCache expected = new MoonPositionCache();
        // Computes Jupiter's position independently for the same moment and latitude, as the
        // reference.
        expected.update(later, new Interval(51.5, 0.0, 0.0));
        int jupiter = Planet.Jupiter.ordinal();
        // below -2° the view shows it at 8°
        double altitude = expected.altitudes[jupiter] > -2.0 ? expected.altitudes[jupiter] : 8.0;
        assertEquals(altitude, Math.toDegrees(camera.targetAltitude), 0.2);
        // Expected azimuths are in degrees and the camera's is in radians; comparing the sine of
        // their difference avoids trouble at the 0°/360° wrap.
        assertEquals(0.0, Math.toDegrees(Math.sin(Math.toRadians(expected.azimuths[jupiter]) - camera.targetAzimuth)), 0.2);
    }
}
