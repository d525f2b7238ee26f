// Stands in for the Astronomy Engine library's Kotlin edition: LocalSolarEclipseInfo.
package unnamed;

public final class EclipseEvent {
    public final EclipseKind kind;
    /** Fraction of the Sun's disc covered at the peak, 0 to 1. */
    public final double magnitude;
    public final Contact start;
    public final Contact peak;
    public final Contact end;

    public EclipseEvent(EclipseKind kind, double magnitude, Contact start, Contact peak, Contact end) {
        this.kind = kind;
        this.magnitude = magnitude;
        this.start = start;
        this.peak = peak;
        this.end = end;
    }
}
