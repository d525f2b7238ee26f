// Stands in for the Astronomy Engine library's Kotlin edition: EclipseEvent (one contact of a local eclipse).
package unnamed;

public final class Contact {
    public final dk1 time;
    /** The Sun's altitude in degrees at that moment. */
    public final double altitude;

    public Contact(dk1 time, double altitude) {
        this.time = time;
        this.altitude = altitude;
    }
}
