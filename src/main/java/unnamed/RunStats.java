/*
 * Public mutable fields with no accessors. Counts start at zero, peakHull at 0 and bossDefeated at
 * false.
 */
package unnamed;

/** Counters of one run, read by the star rules and the results screen. */
public final class RunStats {
    public int gatesPassed;
    public int gateBonuses;
    public int nearMisses;
    public int crashes;
    public int pickups;
    public int rewards;
    public int kills;
    // captures per Species ordinal
    public final int[] obstacleHits = new int[Species.ALL.length];
    public float peakHull;
    public boolean bossDefeated;
}
