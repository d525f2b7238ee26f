// Stands in for Compose ui's VelocityTracker: one VelocityScale per axis of pointer positions.
package unnamed;

public final class PositionTracker {
    public final VelocityScale first = new VelocityScale();
    public final VelocityScale second = new VelocityScale();

    // position is an Offset: x float bits high, y float bits low.
    public void addPosition(long uptimeMillis, long position) {
        this.first.addDataPoint(uptimeMillis, VelocityPacking.unpackFirst(position));
        this.second.addDataPoint(uptimeMillis, VelocityPacking.unpackValue(position));
    }

    public void resetTracking() {
        this.first.resetTracking();
        this.second.resetTracking();
    }
}
