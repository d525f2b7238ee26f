/*
 * Immutable state of one pass preview: a flag and two boxed times that may each be null, so
 * readers must check them before unboxing.
 */
package unnamed;

/**
 * A satellite pass being previewed in the sky view: while it is active, or scheduled in the
 * future, the tour shows the sky at its start plus 45 minutes.
 */
public final class SatelliteSyncRecord {
    public final boolean active;
    public final Long scheduledTime;
    public final Long startTime;

    public SatelliteSyncRecord(boolean active, Long scheduledTime, Long startTime) {
        this.active = active;
        this.scheduledTime = scheduledTime;
        this.startTime = startTime;
    }
}
