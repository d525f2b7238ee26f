// Stands in for the Astronomy Engine library's Kotlin edition: GlobalSolarEclipseInfo.
package unnamed;

public final class GlobalSolarEclipse {
    public final EclipseKind kind;
    /** Greatest eclipse: the Moon's shadow axis nearest Earth's centre. */
    public final dk1 time;

    public GlobalSolarEclipse(EclipseKind kind, dk1 time) {
        this.kind = kind;
        this.time = time;
    }
}
