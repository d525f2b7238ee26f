/*
 * Immutable band of the distance scale; ScaleContent tests start and end inclusively, so
 * contiguous bands share their boundary value.
 */
package unnamed;

/** A band of the distance scale, from start to end in log10 of kilometres, with its caption and fill colour. */
public final class ScaleZone {
    public final float start;
    public final float end;
    public final String label;
    public final int color;

    public ScaleZone(float start, float end, String label, int color) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.color = color;
    }
}
