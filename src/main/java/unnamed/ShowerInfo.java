/*
 * Holds one shower's fixed data as public final fields, each set once by the constructor.
 */
package unnamed;

/** One annual meteor shower. */
public final class ShowerInfo {
    public final String name;
    /** The Sun's ecliptic longitude at the peak (J2000), degrees. */
    public final double peakLongitude;
    /** Zenithal hourly rate at best. */
    public final short hourlyRate;
    /** Radiant, right ascension in hours and declination in degrees. */
    public final Double rightAscension;
    public final double declination;
    public final String description;
    public final String parentBody;
    /** The constellation the radiant lies in. */
    public final String radiantName;

    /**
     * The arguments come in a different order from the fields: parentBody and radiantName come
     * before description. hourlyRate is narrowed to a short, and rightAscension is boxed into a
     * Double.
     */
    public ShowerInfo(String name, double peakLongitude, int hourlyRate, double rightAscension, double declination,
                      String parentBody, String radiantName, String description) {
        this.name = name;
        this.peakLongitude = peakLongitude;
        this.hourlyRate = (short) hourlyRate;
        this.rightAscension = rightAscension;
        this.declination = declination;
        this.parentBody = parentBody;
        this.radiantName = radiantName;
        this.description = description;
    }
}
