// Stands in for Compose animation's FloatTweenSpec (tween): duration, delay and easing; times in ms.
package unnamed;

public final class FloatTweenSpec implements PackedFloatConverter {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;

    public FloatTweenSpec(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    private float fraction(long timeMillis) {
        long t = Math.max(0L, Math.min(timeMillis - this.delayMillis, this.durationMillis));
        return this.durationMillis == 0 ? 1.0f : this.easing.transform(t / (float) this.durationMillis);
    }

    @Override
    public float unpackFirst(long timeMillis, float initialValue, float targetValue, float initialVelocity) {
        return initialValue + (targetValue - initialValue) * fraction(timeMillis);
    }

    // Velocity per second, from the value one millisecond earlier.
    @Override
    public float unpackValue(long timeMillis, float initialValue, float targetValue, float initialVelocity) {
        long t = Math.max(0L, Math.min(timeMillis - this.delayMillis, this.durationMillis)) + this.delayMillis;
        if (t <= this.delayMillis) {
            return initialVelocity;
        }
        return (unpackFirst(t, initialValue, targetValue, initialVelocity) - unpackFirst(t - 1, initialValue, targetValue, initialVelocity)) * 1000.0f;
    }

    @Override
    public long packToLong(float initialValue, float targetValue, float initialVelocity) {
        return this.delayMillis + this.durationMillis;
    }
}
