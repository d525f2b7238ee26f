/*
 * Runs as a coroutine that waits for each display frame and then steps the scale once.
 * invokeSuspend loops on ChoreographerFrameClock.withFrameNanos, passing itself as both the frame
 * callback and the continuation. The one-argument invoke does each frame's work: it reads
 * flyingState and touchPoint and writes scaleState, velocityState and SkyViewState2. touchPoint is
 * shared by reference, and this loop both reads it and decays it in place.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The cosmic scale's frame loop, launched once with the screen: each frame it moves the scale
 * (log10 km at the screen's centre) outward while flying, or on by the fling left in touchPoint,
 * which decays and also turns the sky sideways (velocityState, the renderer's parallax); the scale
 * stays on the axis and is kept in SkyViewState2 for the next visit.
 */
public final class StateEffect extends TaggedNodeBase implements Function2, Function1 {
    /** Flight speed in decades of distance a second. */
    static final float FLY_SPEED = 0.8f;
    /** The axis starts at 10^1.55 km. */
    static final float MIN_LOG = 1.55f;
    /** The edge of the observable universe, as SpaceScaleUtils.logUniverseDiameter. */
    static final float END_LOG = (float) Math.log10(4.3992255E23d);

    /**
     * Two-slot fling shared by reference: slot 0 feeds velocityState and slot 1 the scale, and
     * each slot is zeroed here once it falls under its threshold.
     */
    public final float[] touchPoint;
    public final SkyViewState2 skyViewState;
    public final MutableValue flyingState;
    public final FloatCell scaleState;
    public final FloatCell velocityState;
    /**
     * Zero until the first frame; every copy made by create starts at zero, so a relaunch never
     * measures the gap since the previous run.
     */
    private long lastNanos;

    public StateEffect(float[] touchPoint, SkyViewState2 skyViewState, MutableValue flyingState, FloatCell scaleState, FloatCell velocityState, Continuation continuation) {
        super(2, continuation);
        this.touchPoint = touchPoint;
        this.skyViewState = skyViewState;
        this.flyingState = flyingState;
        this.scaleState = scaleState;
        this.velocityState = velocityState;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StateEffect(touchPoint, skyViewState, flyingState, scaleState, velocityState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        while (true) {
            // Cancellation is checked before every wait, so a cancelled job ends the loop with its
            // CancellationException instead of asking for another frame.
            Job job = (Job) getContext().get(Job.KEY);
            if (job != null && !job.isActive()) {
                throw job.getCancellationException();
            }
            if (ChoreographerFrameClock.withFrameNanos(this, this) == suspended) return suspended;
        }
    }

    /** One frame, given its time in nanoseconds. */
    @Override
    public Object invoke(Object frameNanos) {
        long now = ((Number) frameNanos).longValue();
        // the first frame only sets the clock; a long pause counts as one 50 ms step
        float dt = lastNanos == 0L ? 0.0f : Math.min((now - lastNanos) / 1.0E9f, 0.05f);
        lastNanos = now;
        float scale = scaleState.getValue();
        // While flying, the fling is neither applied nor decayed; it resumes from where it was
        // once flying stops.
        if (((Boolean) flyingState.getValue()).booleanValue()) {
            // At 60 Hz dt is about 0.0167, adding about 0.0133 decades a frame; the whole axis
            // from 1.55 to about 23.64 takes about 27.6 s.
            scale += FLY_SPEED * dt;
            if (scale >= END_LOG) {
                flyingState.setValue(Boolean.FALSE);
            }
        } else if (touchPoint[0] != 0.0f || touchPoint[1] != 0.0f) {
            // the fling left by the pointer handler: x in days of right ascension a second, y in
            // decades a second, both slowing down
            velocityState.setValue(velocityState.getValue() + touchPoint[0] * dt);
            scale += touchPoint[1] * dt;
            // At dt = 0.0167 the decay is about 0.951, so a fling loses about 95% of its speed in
            // one second (e^-3 ≈ 0.05).
            float decay = (float) Math.exp(-3.0 * dt);
            // Snapping small values to exactly zero lets the branch test above fail, so an ended
            // fling leaves touchPoint all zero and the branch is skipped.
            touchPoint[0] = Math.abs(touchPoint[0] * decay) < 0.001f ? 0.0f : touchPoint[0] * decay;
            touchPoint[1] = Math.abs(touchPoint[1] * decay) < 0.02f ? 0.0f : touchPoint[1] * decay;
        }
        // The clamp also pins a flight that overshoots END_LOG, which has already cleared
        // flyingState above.
        scale = MathUtil.clamp(scale, MIN_LOG, END_LOG);
        if (scale != scaleState.getValue()) {
            scaleState.setValue(scale);
        }
        // Kept every frame, so that "Back to Earth" is where the screen opens next time too.
        skyViewState.baseFovDegrees = scale;
        return Unit.INSTANCE;
    }
}
