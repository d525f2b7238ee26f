/*
 * Immutable value holding a Vec3 and two doubles, elat and elon, with value-based equality,
 * hashing and text form.
 */
package unnamed;

public final class Ecliptic {

    public final Vec3 vec;

    public final double elat;

    public final double elon;

    public Ecliptic(Vec3 vec3, double d, double d2) {
        this.vec = vec3;
        this.elat = d;
        this.elon = d2;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof Ecliptic)) {
                return false;
            }
            Ecliptic ecliptic = (Ecliptic) o;
            // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which
            // keeps equals consistent with Double.hashCode.
            if (!this.vec.equals(ecliptic.vec) || Double.compare(this.elat, ecliptic.elat) != 0 || Double.compare(this.elon, ecliptic.elon) != 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order vec, elat, elon, giving (vec*31 +
        // elat)*31 + elon.
        return Double.hashCode(this.elon) + (Double.hashCode(this.elat) + (this.vec.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "Ecliptic(vec=" + this.vec + ", elat=" + this.elat + ", elon=" + this.elon + ')';
    }
}
