// Stands in for the Astronomy Engine library's Kotlin edition: Vector.
package unnamed;

/** A position in astronomical units (J2000 equator unless a caller says otherwise). */
public final class Vec3 {
    /**
     * This stub holds no time, unlike Astronomy Engine's Vector, which also carries the time it
     * refers to.
     */
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vec3)) {
            return false;
        }
        Vec3 v = (Vec3) o;
        return Double.compare(x, v.x) == 0 && Double.compare(y, v.y) == 0 && Double.compare(z, v.z) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(x) * 31 + Double.hashCode(y)) * 31 + Double.hashCode(z);
    }

    @Override
    public String toString() {
        return "Vector(x=" + x + ", y=" + y + ", z=" + z + ')';
    }
}
