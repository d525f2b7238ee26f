/*
 * Immutable record of one satellite's parsed element set. It keeps the two source lines beside the
 * values read from them, along with the catalog number and the epoch in milliseconds.
 */
package unnamed;

/**
 * One satellite's mean orbital elements, read from a two-line element set. Angles are radians,
 * mean motion is radians per minute and the drag term B* is per earth radius.
 */
public final class OrbitElements {
    public final String name;
    public final String line1;
    public final String line2;
    public final int catalogId;
    public final long epochMillis;
    public final double inclination;
    public final double raan;
    public final double eccentricity;
    public final double argumentOfPerigee;
    public final double meanAnomaly;
    /**
     * Because mean motion is per minute, a time offset from the epoch must be turned into minutes,
     * i.e. (time - epochMillis) / 60000, before it is multiplied by this.
     */
    public final double meanMotion;
    public final double dragFactor;

    public OrbitElements(String name, String line1, String line2, int catalogId, long epochMillis,
            double inclination, double raan, double eccentricity, double argumentOfPerigee,
            double meanAnomaly, double meanMotion, double dragFactor) {
        this.name = name;
        this.line1 = line1;
        this.line2 = line2;
        this.catalogId = catalogId;
        this.epochMillis = epochMillis;
        this.inclination = inclination;
        this.raan = raan;
        this.eccentricity = eccentricity;
        this.argumentOfPerigee = argumentOfPerigee;
        this.meanAnomaly = meanAnomaly;
        this.meanMotion = meanMotion;
        this.dragFactor = dragFactor;
    }
}
