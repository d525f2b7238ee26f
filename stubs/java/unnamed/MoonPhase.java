// Stands in for the Astronomy Engine library's Kotlin edition: LunarEclipseInfo.
package unnamed;

public final class MoonPhase {
    /**
     * LunarEclipseInfo also has a penumbral semi-duration (sdPenum); this stub has none.
     */
    public final EclipseKind kind;
    /** The peak, when the Moon is deepest in Earth's shadow. */
    public final dk1 time;
    /** Half the length of the partial phase in minutes, 0 if none. */
    public final double partialSemiDuration;
    /** Half the length of totality in minutes, 0 if none. */
    public final double totalSemiDuration;

    public MoonPhase(EclipseKind kind, dk1 time, double partialSemiDuration, double totalSemiDuration) {
        this.kind = kind;
        this.time = time;
        this.partialSemiDuration = partialSemiDuration;
        this.totalSemiDuration = totalSemiDuration;
    }
}
