/*
 * An immutable value holding four doubles. equals compares each field with Double.compare, so NaN
 * equals NaN while 0.0 and -0.0 differ; this matches Double.hashCode, which hashCode combines with
 * multiplier 31 in field order. toString prints the four values with labels.
 */
package unnamed;

/**
 * Topocentric position of a celestial object: azimuth and altitude together
 * with the matching right ascension and declination.
 */
public final class TopocentricCoordinates
{
    public final double azimuth;

    public final double altitude;

    public final double rightAscension;

    public final double declination;

    /**
     * All four parameters are doubles assigned in order. Passing them in the wrong order compiles
     * silently and mixes up the fields.
     */
    public TopocentricCoordinates(double aTop,
                                  double hTop,
                                  double raTop,
                                  double decTop) {
        this.azimuth = aTop;
        this.altitude = hTop;
        this.rightAscension = raTop;
        this.declination = decTop;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopocentricCoordinates)) {
            return false;
        }
        else {
            // For example, an azimuth of 0.0 against -0.0 returns false here, even though 0.0 ==
            // -0.0 holds with ==.
            if (Double.compare(this.azimuth, ((TopocentricCoordinates) other).azimuth) != 0) {
                return false;
            }
            if (Double.compare(this.altitude, ((TopocentricCoordinates) other).altitude) != 0) {
                return false;
            }
            if (Double.compare(this.rightAscension, ((TopocentricCoordinates) other).rightAscension) != 0) {
                return false;
            }
            else {
                return Double.compare(this.declination, ((TopocentricCoordinates) other).declination) == 0;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        // Field order matters: swapping azimuth and altitude values generally changes the hash.
        int result = Double.hashCode(this.azimuth);

        result = result * 31 + Double.hashCode(this.altitude);
        result = result * 31 + Double.hashCode(this.rightAscension);

        return result * 31 + Double.hashCode(this.declination);
    }

    @Override
    public final String toString()
    {
        // The labels ra and dec stand for rightAscension and declination. For example, the values
        // 180.0, 45.0, 12.5 and -30.0 print as Topocentric(azimuth=180.0, altitude=45.0, ra=12.5,
        // dec=-30.0).
        return "Topocentric(azimuth="
            + this.azimuth
            + ", altitude="
            + this.altitude
            + ", ra="
            + this.rightAscension
            + ", dec="
            + this.declination
            + ")";
    }
}
