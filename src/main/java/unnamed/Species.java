/*
 * Defines the mine-ship kinds as fixed sets of speed, trigger time, radius, points and hull gain.
 * ALL caches values() once, and spawnable is a separate copy of that array, so reordering it
 * leaves ALL untouched.
 */
package unnamed;

/**
 * Kinds of ship that fly the levels' mines. A positive speed means the kind hunts: it winds up for
 * triggerTime and then charges; the others drift and leave after triggerTime. Capturing one (a
 * full loop around it) pays points and hull.
 */
public enum Species {
    //       speed trigger radius points hull
    Seeker(95f, 0.6f, 4.5f, 120, 8f),
    Drifter(0f, 9f, 5f, 80, 6f),
    Dart(140f, 0.35f, 3.5f, 160, 10f),
    Lantern(0f, 12f, 6f, 200, 14f);

    /**
     * values() allocates a fresh array on every call, so one copy is kept here.
     */
    public static final Species[] ALL = values();
    // every kind, in ordinal order, so per-kind counters line up with RunStats.obstacleHits;
    // tonight's run draws among the first three and adds a Lantern on moonless nights
    public static final Species[] spawnable = ALL.clone();

    /**
     * Zero for the kinds that only drift. Dart, for example, winds up for 0.35 s and then charges
     * at 140.
     */
    public final float speed;
    public final float triggerTime;
    public final float radius;
    public final int points;
    public final float hullGain;

    Species(float speed, float triggerTime, float radius, int points, float hullGain) {
        this.speed = speed;
        this.triggerTime = triggerTime;
        this.radius = radius;
        this.points = points;
        this.hullGain = hullGain;
    }
}
