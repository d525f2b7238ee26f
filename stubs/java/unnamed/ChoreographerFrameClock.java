// Stands in for the Compose runtime: the MonotonicFrameClock that withFrameNanos waits on, ticking with Choreographer frames.
package unnamed;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class ChoreographerFrameClock extends CoroutineContextElement {
    // MonotonicFrameClock's key: withFrameNanos finds the clock in the coroutine context by it.
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
        @Override
        public String toString() {
            return "MonotonicFrameClock";
        }
    };

    private final Recomposer recomposer;
    private ArrayList<Pending> awaiters = new ArrayList<>();

    ChoreographerFrameClock(Recomposer recomposer) {
        super(KEY);
        this.recomposer = recomposer;
    }

    // withFrameNanos: the clock of the caller's context, else the main Recomposer's.
    public static Object withFrameNanos(Object onFrame, Continuation continuation) {
        ChoreographerFrameClock clock = (ChoreographerFrameClock) continuation.getContext().get(KEY);
        // With no clock in the context this falls back to the main Recomposer's, where Compose's
        // withFrameNanos throws IllegalStateException because no MonotonicFrameClock is available.
        if (clock == null) {
            clock = Recomposer.main().frameClock;
        }
        return clock.resumeSuspend(onFrame, continuation);
    }

    // Suspends until the next frame, then resumes with onFrame(frameTimeNanos); ResumeContinuation
    // holds the awaiter across the one suspension and brings the frame's result back here.
    public Object resumeSuspend(Object onFrame, Continuation continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        if (frame.label == 0) {
            Pending awaiter = new Pending((Function1) onFrame, frame);
            frame.pending = awaiter;
            frame.label = 1;
            synchronized (this) {
                awaiters.add(awaiter);
            }
            recomposer.scheduleFrame();
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(frame.result0);
        return frame.result0;
    }

    synchronized boolean hasAwaiters() {
        return !awaiters.isEmpty();
    }

    void sendFrame(long frameTimeNanos) {
        ArrayList<Pending> now;
        synchronized (this) {
            now = awaiters;
            awaiters = new ArrayList<>();
        }
        // EffectDispatcher kind 1 runs one awaiter's onFrame and resumes it with the result.
        EffectDispatcher resume = new EffectDispatcher(frameTimeNanos, (byte) 1);
        for (Pending awaiter : now) {
            resume.invoke(awaiter);
        }
    }
}
