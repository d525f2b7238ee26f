// Stands in for a Compose animation value holder: an eased value with its rate of change.
package unnamed;

public final class EasingPoint {
    public final float value;
    public final float velocity;

    public EasingPoint(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
