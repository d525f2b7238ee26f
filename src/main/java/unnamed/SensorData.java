/*
 * Mutable holder for one pointer sample's time, count, press state, position and id.
 */
package unnamed;

public final class SensorData {
    public long timestamp;
    public int count;
    public boolean pressed;
    public float x, y;
    public PointerId pointerId;
}
