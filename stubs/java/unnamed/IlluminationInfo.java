// Stands in for the Astronomy Engine library's Kotlin edition: IlluminationInfo.
package unnamed;

/**
 * Only three values are kept, unlike the library's class, which also holds the time and the
 * heliocentric distance.
 */
public final class IlluminationInfo {
    /** Visual magnitude. */
    public final double magnitude;
    /** Sun–body–Earth angle in degrees. */
    public final double phaseAngle;
    /** Lit fraction of the disc, 0 to 1. */
    public final double fraction;

    public IlluminationInfo(double magnitude, double phaseAngle, double fraction) {
        this.magnitude = magnitude;
        this.phaseAngle = phaseAngle;
        this.fraction = fraction;
    }
}
