// Stands in for Compose animation's spec factories: tween, spring, keyframes, repeatable.
package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    // tween$default(duration, easing, mask): bit 0 takes the default duration (300 ms), bit 1 the
    // default delay (0, the only one callers get), bit 2 the default easing (FastOutSlowIn).
    public static FloatTweenSpec tween(int durationMillis, EasingCurve easing, int mask) {
        EasingCurve e = (mask & 4) != 0 || easing == null ? Easings.FAST_OUT_SLOW_IN : easing;
        return new FloatTweenSpec((mask & 1) != 0 ? 300 : durationMillis, 0, e);
    }

    public static FloatTweenSpec tween(int durationMillis, int delayMillis, EasingCurve easing) {
        return new FloatTweenSpec(durationMillis, delayMillis, easing != null ? easing : Easings.FAST_OUT_SLOW_IN);
    }

    public static FloatSpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
        return new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    public static RepeatSpec infiniteRepeatable(VectorizableSpec animation, boolean reverse) {
        // Infinite here is Integer.MAX_VALUE iterations of a RepeatSpec, while Compose uses a
        // separate InfiniteRepeatableSpec with no iteration count.
        return new RepeatSpec(animation, Integer.MAX_VALUE, reverse);
    }

    public static RepeatSpec repeatable(int iterations, VectorizableSpec animation, boolean reverse) {
        return new RepeatSpec(animation, iterations, reverse);
    }
}
