/*
 * Holds fixed star figures and debris shapes as PathOutline constants, with coordinates in a unit
 * box given as x then y for each point.
 */
package unnamed;

/** The star figures the levels place as ordered groups of motes; the first point arrives first. */
public final class Outlines {
    private Outlines() {
    }

    /**
     * Seven x, y pairs give a pointCount of 7; the first pair, (0.95, 0.95), is reached first.
     */
    public static final PathOutline SWEEP_FIGURE = new PathOutline("The Plough",
            0.95f, 0.95f, 0.9f, 0.6f, 0.6f, 0.55f, 0.5f, 0.8f, 0.35f, 0.45f, 0.2f, 0.3f, 0.05f, 0.05f);
    public static final PathOutline BELT_FIGURE = new PathOutline("Orion's Belt",
            0.2f, 0.8f, 0.5f, 0.5f, 0.8f, 0.2f);
    public static final PathOutline BELT_SECOND_FIGURE = new PathOutline("Orion's Sword",
            0.5f, 0.95f, 0.45f, 0.5f, 0.5f, 0.05f);
    public static final PathOutline SLINGSHOT_FIGURE = new PathOutline("Cassiopeia",
            0.05f, 0.9f, 0.3f, 0.6f, 0.5f, 0.75f, 0.7f, 0.35f, 0.95f, 0.1f);
    /**
     * Eight points; the final pair (0.3, 0.15) comes last in flight order.
     */
    public static final PathOutline SHOWER_FIGURE = new PathOutline("Perseus",
            0.5f, 0.95f, 0.35f, 0.8f, 0.3f, 0.6f, 0.45f, 0.45f, 0.55f, 0.3f, 0.7f, 0.2f, 0.8f, 0.05f,
            0.3f, 0.15f);
    // the figure drawn on the "fly a figure" badge
    public static final PathOutline leg = SWEEP_FIGURE;

    // arrangements of debris that tonight's generated run places with LevelBuilder.addObstacle
    public static final java.util.List<PathOutline> shapes = java.util.List.of(
            new PathOutline("Arch", 0.1f, 0.9f, 0.25f, 0.35f, 0.5f, 0.1f, 0.75f, 0.35f, 0.9f, 0.9f),
            new PathOutline("Wall", 0.1f, 0.5f, 0.3f, 0.5f, 0.5f, 0.5f, 0.7f, 0.5f),
            new PathOutline("Cross", 0.5f, 0.1f, 0.5f, 0.9f, 0.15f, 0.5f, 0.85f, 0.5f),
            new PathOutline("Funnel", 0.05f, 0.1f, 0.3f, 0.55f, 0.95f, 0.1f, 0.7f, 0.55f));
}
