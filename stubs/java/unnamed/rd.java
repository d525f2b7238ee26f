// Stands in for the Astronomy Engine library's Kotlin edition: ElongationInfo.
package unnamed;

public final class rd {
    /** Angle from the Sun in degrees. */
    public final double a;
    public final dk1 b;
    public final xp1 c;
    /** Ecliptic longitude difference from the Sun in degrees. */
    public final double d;

    public rd(dk1 time, xp1 visibility, double elongation, double eclipticSeparation) {
        this.b = time;
        this.c = visibility;
        this.a = elongation;
        this.d = eclipticSeparation;
    }
}
