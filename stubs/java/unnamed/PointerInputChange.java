// Stands in for Compose UI's PointerInputChange.
package unnamed;

/** One pointer's state in an event, with its state in the event before; positions are packed. */
public final class PointerInputChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    /** A wheel or trackpad scroll's amount (packed Offset); 0 for touches. */
    public long scrollDelta;
    /** Shared by the copies each node gets in its own coordinates. */
    final boolean[] consumed;

    public PointerInputChange(long id, long uptime, long position, boolean pressed, long previousUptime, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = new boolean[1];
    }

    private PointerInputChange(PointerInputChange from, long shift) {
        this.id = from.id;
        this.uptime = from.uptime;
        this.position = PackedMath.minus(from.position, shift);
        this.pressed = from.pressed;
        this.previousUptime = from.previousUptime;
        this.previousPosition = PackedMath.minus(from.previousPosition, shift);
        this.previousPressed = from.previousPressed;
        this.scrollDelta = from.scrollDelta;
        this.consumed = from.consumed;
    }

    /** The same change seen from a node whose corner is at origin (packed Offset). */
    public PointerInputChange relativeTo(long origin) {
        return new PointerInputChange(this, origin);
    }

    public void consume() {
        consumed[0] = true;
    }

    public boolean isConsumed() {
        return consumed[0];
    }

    public boolean changedToDown() {
        return !consumed[0] && !previousPressed && pressed;
    }

    public boolean changedToUp() {
        return !consumed[0] && previousPressed && !pressed;
    }

    /** How far it moved since the event before (packed Offset), zero when consumed. */
    public long positionChange(boolean ignoreConsumed) {
        if (consumed[0] && !ignoreConsumed) {
            return 0L;
        }
        return PackedMath.minus(position, previousPosition);
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", uptime=" + uptime + ", position=(" + PackedMath.x(position) + ", " + PackedMath.y(position) + "), pressed=" + pressed
                + ", previousPressed=" + previousPressed + ", consumed=" + consumed[0] + ")";
    }
}
