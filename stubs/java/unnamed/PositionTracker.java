// Stands in for Compose ui's VelocityTracker: one VelocityScale per axis of pointer positions.
package unnamed;

public final class PositionTracker {
    public final VelocityScale first = new VelocityScale();
    public final VelocityScale second = new VelocityScale();

    // Time of the last sample; a pause longer than 40 ms before the next one starts a new stroke.
    public long lastTime;

    // position is an Offset: x float bits high, y float bits low.
    public void addPosition(long uptimeMillis, long position) {
        // Compose keeps every sample, only skipping those before such a gap when computing
        // velocity.
        if (uptimeMillis - this.lastTime > 40L) {
            resetTracking();
        }
        this.lastTime = uptimeMillis;
        this.first.addDataPoint(uptimeMillis, VelocityPacking.unpackFirst(position));
        this.second.addDataPoint(uptimeMillis, VelocityPacking.unpackValue(position));
    }

    public void resetTracking() {
        this.first.resetTracking();
        this.second.resetTracking();
    }
}
