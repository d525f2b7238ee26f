// Stands in for the Astronomy Engine library's Kotlin edition: an equatorial position with its distance.
package unnamed;

public final class StateVector {
    private final Vec3 position;
    private final double distance;

    public StateVector(Vec3 position, double distance) {
        this.position = position;
        this.distance = distance;
    }

    public final Vec3 getPosition() {
        return position;
    }

    /** Distance in astronomical units. */
    public final double getDistance() {
        return distance;
    }
}
