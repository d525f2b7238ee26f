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
    // captures per Species ordinal; FrameUpdater copies 14 slots
    public final int[] obstacleHits = new int[14];
    public float peakHull;
    public boolean bossDefeated;
}
