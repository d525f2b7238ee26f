/*
 * Plain holder of a note and a flat float array that is read in groups of three per star.
 */
package unnamed;

/** The real sky behind tonight's run: a note about one bright star, and stars as x, y, magnitude triples. */
public final class NightSky {
    public final String note;
    public final float[] points;

    public NightSky(String note, float[] points) {
        this.note = note;
        this.points = points;
    }
}
