// Stands in for Compose foundation's mouse-wheel scroll delta: the packed Offset, when it came, and its consumed flag.
package unnamed;

public final class WheelEvent {
    public final long offset;
    public final long uptime;
    public final boolean consumed;

    public WheelEvent(long offset, long uptime, boolean consumed) {
        this.offset = offset;
        this.uptime = uptime;
        this.consumed = consumed;
    }

    /** Both deltas as one, at the later event's time; the flag stays this event's. */
    public WheelEvent merge(WheelEvent later) {
        return new WheelEvent(PackedOffset.plus(offset, later.offset), later.uptime, consumed);
    }
}
