// Stands in for the Astronomy Engine library's Kotlin edition: Observer (a place on Earth).
package unnamed;

/** Geographic latitude and longitude in degrees (north and east positive), height in metres. */
public final class Interval {
    public final double latitude;
    public final double longitude;
    public final double height;

    public Interval(double latitude, double longitude, double height) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Interval)) {
            return false;
        }
        Interval other = (Interval) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0
                && Double.compare(height, other.height) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(latitude) * 31 + Double.hashCode(longitude)) * 31 + Double.hashCode(height);
    }

    @Override
    public String toString() {
        return "Observer(latitude=" + latitude + ", longitude=" + longitude + ", height=" + height + ')';
    }
}
