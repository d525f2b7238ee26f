// Plain stand-in for Compose animation's AnimationScope: one run's value, velocity and frame times
// as the frame step writes them, and the onCancel it was given; no cancelAnimation (nothing here calls it).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationRun {
    public Object value;
    public final VectorConverter typeConverter;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;
    public final Function0 onCancel;

    public AnimationRun(Object initialValue, VectorConverter typeConverter, AnimationVector initialVelocity, long lastFrameTimeNanos,
            Object targetValue, long startTimeNanos, Function0 onCancel) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.velocityVector = initialVelocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
