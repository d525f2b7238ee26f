// Stands in for the Astronomy Engine library's Kotlin edition: ShadowInfo.
package unnamed;

/** Where a target sits in a shadow: x along the shadow axis, y its distance from the axis (km). */
public final class Point2 {
    public final dk1 time;
    public final double x;
    public final double y;
    /** Radii of the umbra and penumbra (km) at the target's distance along the axis. */
    public final double umbra;
    public final double penumbra;

    public Point2(dk1 time, double x, double y, double umbra, double penumbra) {
        this.time = time;
        this.x = x;
        this.y = y;
        this.umbra = umbra;
        this.penumbra = penumbra;
    }
}
