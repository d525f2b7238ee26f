// Stands in for Compose ui's VelocityTracker1D: velocity of one axis from timed samples.
package unnamed;

public final class VelocityScale {
    private static final int SIZE = 20;
    private static final long HORIZON_MS = 100L;
    private static final long STOP_MS = 40L;
    // A ring of samples; sampleIndex is the next slot. Clearing a slot to null ends the history
    // there, so filling the ring with nulls forgets every sample.
    public final Sample[] samples = new Sample[SIZE];
    public int sampleIndex;
    private float position;

    public static final class Sample {
        final long time;
        final float value;

        Sample(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public void addDataPoint(long timeMillis, float value) {
        this.samples[this.sampleIndex] = new Sample(timeMillis, value);
        this.sampleIndex = (this.sampleIndex + 1) % SIZE;
    }

    // For trackers fed deltas (wheel scrolls): each delta moves a running position, which is sampled.
    public void addDelta(float delta, long timeMillis) {
        this.position += delta;
        addDataPoint(timeMillis, this.position);
    }

    public void resetTracking() {
        java.util.Arrays.fill(this.samples, null);
        this.sampleIndex = 0;
    }

    // Least-squares slope (units per second) over the samples of the last 100 ms, limited to
    // +-maximumVelocity; 0 when the pointer paused before the last sample.
    public float scale(float maximumVelocity) {
        int last = (this.sampleIndex - 1 + SIZE) % SIZE;
        int prev = (last - 1 + SIZE) % SIZE;
        if (this.samples[last] == null || this.samples[prev] == null) {
            return 0.0f;
        }
        long newest = this.samples[last].time;
        if (newest - this.samples[prev].time > STOP_MS) {
            return 0.0f;
        }
        double st = 0;
        double sv = 0;
        double stt = 0;
        double stv = 0;
        int n = 0;
        for (int k = 0; k < SIZE; k++) {
            Sample sample = this.samples[(last - k + SIZE) % SIZE];
            if (sample == null) {
                break;
            }
            long age = newest - sample.time;
            if (age > HORIZON_MS) {
                break;
            }
            double t = -age / 1000.0;
            st += t;
            sv += sample.value;
            stt += t * t;
            stv += t * sample.value;
            n++;
        }
        double den = n * stt - st * st;
        if (n < 2 || den == 0.0) {
            return 0.0f;
        }
        // This stub fits a straight line to the samples, unlike Compose's default Lsq2 strategy,
        // which fits a quadratic; it also accepts any maximumVelocity, where VelocityTracker1D
        // requires a positive one.
        float v = (float) ((n * stv - st * sv) / den);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, v));
    }
}
