/*
 * An immutable sky target whose equality and hash cover both coordinates and the label, so it
 * works as a stable state value or map key.
 */
package unnamed;

/** Selects a point of the sky given by J2000 right ascension (hours) and declination (degrees). */
public final class CoordinateTarget extends Item {
    public final double rightAscensionHours;
    public final double declinationDegrees;
    public final String label;

    public CoordinateTarget(double rightAscensionHours, double declinationDegrees, String label) {
        this.rightAscensionHours = rightAscensionHours;
        this.declinationDegrees = declinationDegrees;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null.
        if (!(o instanceof CoordinateTarget)) {
            return false;
        }
        CoordinateTarget other = (CoordinateTarget) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        // Double.hashCode follows the same rules, so equal targets always hash alike.
        return Double.compare(other.rightAscensionHours, rightAscensionHours) == 0
                && Double.compare(other.declinationDegrees, declinationDegrees) == 0 && other.label.equals(label);
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(rightAscensionHours) * 31 + Double.hashCode(declinationDegrees)) * 31 + label.hashCode();
    }
}
