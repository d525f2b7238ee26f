// Stands in for Compose animation's KeyframesSpec for floats: values at given times, eased between.
package unnamed;

import java.util.TreeMap;

public final class KeyframesFloatSpec implements PackedFloatConverter {
    public final int durationMillis;
    public final int delayMillis;
    // time -> {value}; the easing of a keyframe applies to the segment that starts at it.
    private final TreeMap<Integer, Float> values = new TreeMap<>();
    private final TreeMap<Integer, EasingCurve> easings = new TreeMap<>();

    public KeyframesFloatSpec(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }

    public KeyframesFloatSpec at(float value, int timeMillis, EasingCurve easing) {
        this.values.put(timeMillis, value);
        this.easings.put(timeMillis, easing != null ? easing : Easings.LINEAR);
        return this;
    }

    @Override
    public float unpackFirst(long timeMillis, float initialValue, float targetValue, float initialVelocity) {
        int t = (int) Math.max(0L, Math.min(timeMillis - this.delayMillis, this.durationMillis));
        TreeMap<Integer, Float> frames = new TreeMap<>(this.values);
        frames.putIfAbsent(0, initialValue);
        frames.putIfAbsent(this.durationMillis, targetValue);
        java.util.Map.Entry<Integer, Float> from = frames.floorEntry(t);
        java.util.Map.Entry<Integer, Float> to = frames.higherEntry(t);
        if (to == null) {
            return from.getValue();
        }
        EasingCurve easing = this.easings.getOrDefault(from.getKey(), Easings.LINEAR);
        float f = easing.transform((t - from.getKey()) / (float) (to.getKey() - from.getKey()));
        return from.getValue() + (to.getValue() - from.getValue()) * f;
    }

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
