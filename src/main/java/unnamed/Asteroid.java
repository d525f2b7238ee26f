/*
 * Builds a catalogue entry from sexagesimal coordinates. The constructor turns right ascension and
 * declination into decimal hours and degrees, then into a unit direction vector. It also derives a
 * compact journal key from the designation.
 */
package unnamed;

/** A deep-sky object or landmark of the catalogue. */
public final class Asteroid {
    public final String name;
    public final String designation;
    public final Constellation type;
    public final float magnitude;
    /** Distance in light-years. */
    public final double distance;
    public final String constellation;
    public final String description;
    public final String viewingNote;
    /** Right ascension in hours: the cosmic scale passes it where planets pass theirs. */
    public final double brightness;
    public final double declination;
    /** Unit J2000 direction. */
    public final float x;
    public final float y;
    public final float z;
    /** Journal key. */
    public final String id;

    /** The declination's sign is carried by decDegrees alone. */
    public Asteroid(String name, String designation, Constellation type, int raHours, double raMinutes, int decDegrees,
                    double decMinutes, float magnitude, double distance, String constellation, String description,
                    String viewingNote) {
        this.name = name;
        this.designation = designation;
        this.type = type;
        this.magnitude = magnitude;
        this.distance = distance;
        this.constellation = constellation;
        this.description = description;
        this.viewingNote = viewingNote;
        // Decimal hours: 5h 35.3m gives 5 + 35.3/60 ≈ 5.588.
        this.brightness = raHours + raMinutes / 60.0d;
        // Minutes always add to the magnitude and the sign is applied afterwards, so -5° 30' gives
        // -(5 + 0.5) = -5.5.
        this.declination = (decDegrees < 0 ? -1.0d : 1.0d) * (Math.abs(decDegrees) + decMinutes / 60.0d);
        // Hours times 15 gives degrees, since 24 hours span 360°.
        double ra = Math.toRadians(this.brightness * 15.0d);
        double dec = Math.toRadians(this.declination);
        // Spherical to Cartesian: z points to the celestial pole and x to right ascension 0, so
        // the vector has length 1.
        this.x = (float) (Math.cos(dec) * Math.cos(ra));
        this.y = (float) (Math.cos(dec) * Math.sin(ra));
        this.z = (float) Math.sin(dec);
        // the designation before any popular name, without spaces, such as "M31"
        this.id = designation.split("·")[0].trim().replace(" ", "");
    }
}
