/*
 * Feeds a single rotation-vector event through RotationVectorListener into a CloseAction camera
 * and steps it one frame. It checks the resulting altitude, azimuth and orientation matrix, and
 * that magnetic declination shifts the azimuth.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Looper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Compass mode: the rotation sensor turns the sky view the way the phone points. */
@RunWith(RobolectricTestRunner.class)
public class CompassViewTest {
    @After
    public void deliverStateWrites() {
        // the snapshot's apply notification is posted to the main Looper; let it run in this test
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CloseAction pointUprightAtMagneticNorth(float declinationDegrees) {
        CloseAction camera = new CloseAction();
        // Declination is stored in radians.
        camera.declination = (float) Math.toRadians(declinationDegrees);
        camera.sensorEnabledState.setValue(Boolean.TRUE);
        // Upright phone, back camera towards magnetic north: 90° about the device x axis.
        float half = (float) Math.sqrt(0.5);
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[] {half, 0f, 0f, half})
                .build();
        // The listener writes the sensor's orientation into the camera.
        new RotationVectorListener(camera).onSensorChanged(event);
        // One 16 ms step is enough for the view angles to reflect the sensor.
        camera.step(0.016f);
        return camera;
    }

    @Test
    public void uprightPhoneLooksAtTheHorizonInTheDirectionItPoints() {
        CloseAction camera = pointUprightAtMagneticNorth(0f);
        assertEquals(0.0, Math.toDegrees(camera.altitude), 0.1);
        // Altitude 0 means the horizon; sin(azimuth) 0 means north, given that magnetic north is
        // the starting direction.
        assertEquals(0.0, Math.toDegrees(Math.sin(camera.azimuth)), 0.1);
        // view direction row: north; screen up: the zenith
        assertEquals(1.0, camera.orientation[7], 1e-4);
        assertEquals(1.0, camera.orientation[5], 1e-4);
    }

    @Test
    public void magneticDeclinationTurnsTheViewToTrueNorthOffset() {
        CloseAction camera = pointUprightAtMagneticNorth(10f);
        // magnetic north lies 10° east of true north
        assertEquals(10.0, Math.toDegrees(camera.azimuth), 0.1);
    }
}
