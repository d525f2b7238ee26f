// Stands in for Compose foundation's scroll delta event: the packed Offset delta and whether the direction is reversed.
package unnamed;

public final class ScrollEvent {
    public final long delta;
    public final boolean reversed;

    public ScrollEvent(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
