// Stands in for Compose animation's animate*AsState machinery (an Animatable run per target change):
// a state whose value follows each new target under a spec, stepped on Choreographer frames.
package unnamed;

import android.view.Choreographer;
import java.util.Objects;

public final class AnimatedState implements Choreographer.FrameCallback {
    // What composables read; written on each frame.
    public final ParcelableMutableState state;
    public final VectorConverter converter;
    private Object current;
    private Object target;
    private TargetAnimation run;
    private long startNanos = -1L;
    private long playTimeMillis;
    private boolean posted;

    public AnimatedState(Object initialValue, VectorConverter converter) {
        this.state = new ParcelableMutableState(initialValue, SharedInstances.STRUCTURAL_POLICY);
        this.converter = converter;
        this.current = initialValue;
        this.target = initialValue;
    }

    public boolean isRunning() {
        return this.run != null;
    }

    // Starts a run from the present value and velocity when the target changed.
    public void animateTo(Object newTarget, VectorizableSpec spec) {
        if (Objects.equals(newTarget, this.target)) {
            return;
        }
        this.target = newTarget;
        AnimationVector velocity = this.run != null ? this.run.velocityAt(this.playTimeMillis) : null;
        this.run = new TargetAnimation(spec, this.converter, this.current, newTarget, velocity);
        this.startNanos = -1L;
        this.playTimeMillis = 0L;
        if (!this.posted) {
            this.posted = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public void snapTo(Object value) {
        this.run = null;
        this.target = value;
        this.current = value;
        this.state.setValue(value);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.posted = false;
        TargetAnimation r = this.run;
        if (r == null) {
            return;
        }
        if (this.startNanos < 0L) {
            this.startNanos = frameTimeNanos;
        }
        // Frame time is used unscaled, while Compose's animations scale play time by the
        // MotionDurationScale in their coroutine context.
        this.playTimeMillis = (frameTimeNanos - this.startNanos) / 1_000_000L;
        this.current = r.valueAt(this.playTimeMillis);
        this.state.setValue(this.current);
        if (r.isFinishedAt(this.playTimeMillis)) {
            this.run = null;
        } else {
            this.posted = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    // The remembered AnimatedState of the calling composable, moved towards target.
    static AnimatedState remember(Object target, Object spec, VectorConverter converter, Composer composer) {
        // Starts the run during composition, while Compose's animate*AsState sends the new target
        // to a LaunchedEffect that runs after the composition applies.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new AnimatedState(target, converter);
            composer.updateRememberedValue(remembered);
        }
        AnimatedState animated = (AnimatedState) remembered;
        animated.animateTo(target, (VectorizableSpec) spec);
        return animated;
    }
}
