/*
 * Listens for rotation-vector sensor events and writes each one into the shared CloseAction as a
 * rotation matrix. Accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class RotationVectorListener implements SensorEventListener {

  public final CloseAction orientation;

  public RotationVectorListener(CloseAction closeAction) {
    this.orientation = closeAction;
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int i) {
  }

  @Override
  public final void onSensorChanged(SensorEvent sensorEvent) {
    sensorEvent.getClass();
    SensorManager.getRotationMatrixFromVector(this.orientation.rotationMatrix, sensorEvent.values);
    // The flag tells readers of the CloseAction that rotationMatrix holds a new reading.
    this.orientation.rotationUpdated = true;
  }
}
