/*
 * Runs the tonight-tour action under Robolectric against a one-star chart and a London location,
 * then checks what it publishes. Chart, place and mode are written into SkyViewState2's state
 * holders, ActionTask is invoked on that state, and the stop list, selected index, mode and
 * orientation-sensor target are read back from the same object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Take tonight's tour": the stops are gathered and the view flies to the first one. */
@RunWith(RobolectricTestRunner.class)
public class TonightTourTest {
    @After
    public void deliverStateWrites() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tourFromLondonIncludesThePoleStarAndAimsAtTheFirstStop() {
        double dec = Math.toRadians(89.26);
        // Right ascension is given in hours and becomes degrees at 15° per hour, so 2.53 h gives
        // 37.95°.
        double ra = Math.toRadians(2.53 * 15.0);
        // The first three float arrays get the unit vector cos(dec)cos(ra), cos(dec)sin(ra),
        // sin(dec), which at 89.26° declination is close to (0, 0, 1).
        StarChart chart = new StarChart(1,
                new float[] {(float) (Math.cos(dec) * Math.cos(ra))}, new float[] {(float) (Math.cos(dec) * Math.sin(ra))},
                new float[] {(float) Math.sin(dec)}, new float[] {2.0f}, new float[] {2.0f}, new float[] {433f},
                new String[] {"Polaris"}, new String[] {"HIP 11767"}, new String[] {"F7"}, new String[] {"UMi"},
                Collections.emptyList());
        SkyViewState2 vm = new SkyViewState2();
        vm.skyDataState.setValue(chart);
        vm.locationState.setValue(new GeoPlace(51.5, -0.13, "London", "Europe/London"));
        vm.skyModeState.setValue(SkyMode.Tonight);

        // The checks read the state holders right after invoke returns, so they rely on the action
        // having written them by then.
        new ActionTask(vm, (byte) 5).invoke();

        List stops = (List) vm.visibleTargetsState.getValue();
        assertNotNull(stops);
        // Polaris is always 51° up from London, so the tour never comes back empty there
        assertTrue(stops.contains(new BrightStarTarget(0)));
        assertTrue(stops.size() <= 7);
        assertEquals(0, vm.getSelectedIndex());
        assertSame(SkyMode.Sky, vm.skyModeState.getValue());
        assertEquals(stops.get(0), vm.orientationSensor.target());
        assertFalse(Float.isNaN(vm.orientationSensor.targetAzimuth));
        // every stop clears at least 8° of altitude
        assertTrue(Math.toDegrees(vm.orientationSensor.targetAltitude) >= 8.0 - 1e-3);
    }
}
