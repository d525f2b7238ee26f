// Stands in for Compose animation's Animatable: a value moved by a suspending animateTo, stepped on Choreographer frames.
package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DistanceValue implements Choreographer.FrameCallback {
    // What composables read; written on each frame.
    public final ParcelableMutableState state;
    public final VectorConverter converter;
    private TargetAnimation run;
    private Continuation waiter;
    private long startNanos = -1L;

    public DistanceValue(Object initialValue, VectorConverter converter) {
        this.state = new ParcelableMutableState(initialValue, SharedInstances.STRUCTURAL_POLICY);
        this.converter = converter;
    }

    // Animatable(initialValue, typeConverter, visibilityThreshold, label) with its default mask; the
    // threshold only decides when a spring counts as settled, which the runs here work out themselves.
    public DistanceValue(Object initialValue, VectorConverter converter, Object visibilityThreshold, int mask) {
        this(initialValue, converter);
    }

    public Object getValue() {
        return this.state.getValue();
    }

    /**
     * Suspends until the value reaches target under spec; resumes with Unit. A newer animateTo
     * takes over, and the one it replaces ends with a CancellationException, as in Compose.
     */
    public Object animateTo(Object target, Object spec, Continuation continuation) {
        // Compose's animateTo resumes with an AnimationResult (end reason and end state), not with
        // Unit as here.
        Continuation previous = this.waiter;
        boolean wasRunning = this.run != null;
        this.run = new TargetAnimation((VectorizableSpec) spec, this.converter, this.state.getValue(), target, null);
        this.waiter = continuation;
        this.startNanos = -1L;
        if (previous != null) {
            previous.resumeWith(ResultKt.createFailure(new java.util.concurrent.CancellationException("animation replaced")));
        }
        if (!wasRunning) {
            Choreographer.getInstance().postFrameCallback(this);
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        TargetAnimation r = this.run;
        if (r == null) {
            return;
        }
        Job job = (Job) this.waiter.getContext().get(Job.KEY);
        if (job != null && !job.isActive()) {
            // The effect that waits left the composition: stop where the value is.
            this.run = null;
            Continuation c = this.waiter;
            this.waiter = null;
            c.resumeWith(ResultKt.createFailure(job.getCancellationException()));
            return;
        }
        if (this.startNanos < 0L) {
            this.startNanos = frameTimeNanos;
        }
        long playTimeMillis = (frameTimeNanos - this.startNanos) / 1_000_000L;
        this.state.setValue(r.valueAt(playTimeMillis));
        if (r.isFinishedAt(playTimeMillis)) {
            this.run = null;
            Continuation c = this.waiter;
            this.waiter = null;
            c.resumeWith(Unit.INSTANCE);
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
