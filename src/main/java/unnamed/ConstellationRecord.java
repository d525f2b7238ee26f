/*
 * An immutable record of one figure, built from its three names, a label direction and a flat
 * array of segment end points.
 */
package unnamed;

/** A constellation figure: its IAU abbreviation, names, label direction and line segments. */
public final class ConstellationRecord {
    /** IAU abbreviation, such as "Ori". */
    public final String id;
    /** Latin name. */
    public final String name;
    /** English name. */
    public final String code;
    /** Unit J2000 direction of the label. */
    public final float x;
    public final float y;
    public final float z;
    /** Segment end points as unit vectors, 6 floats a segment. */
    public final float[] lines;

    /**
     * The lines array is assigned as given. A figure with n segments needs 6n floats, because each
     * segment is two unit vectors of three floats.
     */
    public ConstellationRecord(String id, String name, String code, float x, float y, float z, float[] lines) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.x = x;
        this.y = y;
        this.z = z;
        this.lines = lines;
    }
}
