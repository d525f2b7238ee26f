// Stands in for Compose ui's VelocityTracker1D: velocity of one axis from timed samples.
package unnamed;

public final class VelocityScale {
    private static final int SIZE = 20;
    private static final long HORIZON_MS = 100L;
    private static final long STOP_MS = 40L;
    private final long[] times = new long[SIZE];
    private final float[] values = new float[SIZE];
    private int count;
    private int next;
    private float position;

    public void addDataPoint(long timeMillis, float value) {
        this.times[this.next] = timeMillis;
        this.values[this.next] = value;
        this.next = (this.next + 1) % SIZE;
        this.count = Math.min(this.count + 1, SIZE);
    }

    // For trackers fed deltas (wheel scrolls): each delta moves a running position, which is sampled.
    public void addDelta(float delta, long timeMillis) {
        this.position += delta;
        addDataPoint(timeMillis, this.position);
    }

    public void resetTracking() {
        this.count = 0;
        this.next = 0;
    }

    // Least-squares slope (units per second) over the samples of the last 100 ms, limited to
    // +-maximumVelocity; 0 when the pointer paused before the last sample.
    public float scale(float maximumVelocity) {
        if (this.count < 2) {
            return 0.0f;
        }
        int last = (this.next - 1 + SIZE) % SIZE;
        long newest = this.times[last];
        int prev = (last - 1 + SIZE) % SIZE;
        if (newest - this.times[prev] > STOP_MS) {
            return 0.0f;
        }
        double st = 0;
        double sv = 0;
        double stt = 0;
        double stv = 0;
        int n = 0;
        for (int k = 0; k < this.count; k++) {
            int i = (last - k + SIZE) % SIZE;
            long age = newest - this.times[i];
            if (age > HORIZON_MS) {
                break;
            }
            double t = -age / 1000.0;
            st += t;
            sv += this.values[i];
            stt += t * t;
            stv += t * this.values[i];
            n++;
        }
        double den = n * stt - st * st;
        if (n < 2 || den == 0.0) {
            return 0.0f;
        }
        float v = (float) ((n * stv - st * sv) / den);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, v));
    }
}
