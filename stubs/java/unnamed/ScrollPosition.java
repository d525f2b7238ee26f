// Stands in for Compose foundation's ScrollState as the widget kit's scroll containers use it: the
// scroll offset in px (observable), its maximum, raw deltas and a decaying fling on Choreographer
// frames. (The first commit's ScrollOffsetState is the library's own copy; it waits for its lambdas.)
package unnamed;

import android.view.Choreographer;

public final class ScrollPosition implements Choreographer.FrameCallback {
    // Fling friction per second: the speed falls to 1/e in 1/FRICTION s.
    static final float FRICTION = 4.0f;
    // Below this speed (px/s) a fling stops.
    static final float MIN_SPEED = 30.0f;

    public final ParcelableIntState value;
    public final ParcelableIntState maxValue = new ParcelableIntState(Integer.MAX_VALUE);
    // Fractions of a pixel not yet applied.
    private float accumulated;
    private float flingSpeed;
    private long lastFrameNanos = -1L;
    private boolean posted;

    public ScrollPosition(int initial) {
        this.value = new ParcelableIntState(initial);
    }

    public int getValue() {
        return this.value.getIntValue();
    }

    public void setMaxValue(int max) {
        int m = Math.max(0, max);
        if (this.maxValue.getIntValue() != m) {
            this.maxValue.setIntValue(m);
        }
        if (getValue() > m) {
            this.value.setIntValue(m);
        }
    }

    public boolean canScrollForward() {
        return getValue() < this.maxValue.getIntValue();
    }

    public boolean canScrollBackward() {
        return getValue() > 0;
    }

    // Moves by delta px within [0, max]; returns the part of delta used.
    public float dispatchRawDelta(float delta) {
        float target = getValue() + delta + this.accumulated;
        float clamped = Math.max(0.0f, Math.min(target, this.maxValue.getIntValue()));
        int whole = Math.round(clamped);
        float used = delta - (target - clamped);
        this.accumulated = clamped - whole;
        if (whole != getValue()) {
            this.value.setIntValue(whole);
        }
        return used;
    }

    public void stopFling() {
        this.flingSpeed = 0.0f;
    }

    // Continues a drag that ended at speed px/s (positive: forward), slowing down exponentially.
    public void fling(float speed) {
        this.flingSpeed = speed;
        this.lastFrameNanos = -1L;
        if (Math.abs(speed) >= MIN_SPEED && !this.posted) {
            this.posted = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public boolean isFlinging() {
        return Math.abs(this.flingSpeed) >= MIN_SPEED;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.posted = false;
        if (!isFlinging()) {
            return;
        }
        if (this.lastFrameNanos >= 0L) {
            float dt = (frameTimeNanos - this.lastFrameNanos) / 1e9f;
            float decay = (float) Math.exp(-FRICTION * dt);
            // Distance over dt of v0 * e^(-k t): v0 (1 - e^(-k dt)) / k.
            float distance = this.flingSpeed * (1.0f - decay) / FRICTION;
            float used = dispatchRawDelta(distance);
            this.flingSpeed *= decay;
            if (Math.abs(used - distance) > 0.5f) {
                // Hit an end.
                this.flingSpeed = 0.0f;
            }
        }
        this.lastFrameNanos = frameTimeNanos;
        if (isFlinging()) {
            this.posted = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
