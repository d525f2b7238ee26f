/*
 * Stores a figure as a flat array of alternating x and y coordinates.
 */
package unnamed;

/** A named figure of stars: points in a unit box, in the order they are to be flown through. */
public final class PathOutline {
    public final String name;
    public final float[] points;

    public PathOutline(String name, float... points) {
        this.name = name;
        this.points = points;
    }

    public final int pointCount() {
        // An odd trailing value is dropped by the integer division.
        return points.length / 2;
    }

    /** The points as x, y pairs scaled to a box of the given size centred on the origin, as icons are drawn. */
    public final float[] sample(float size) {
        float[] out = new float[points.length];
        for (int i = 0; i < out.length; i++) {
            // Centres the point, then scales it: with size 100, a coordinate of 0.95 becomes 45
            // and 0.05 becomes -45.
            out[i] = (points[i] - 0.5f) * size;
        }
        return out;
    }
}
