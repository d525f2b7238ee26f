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
    private ArrayList<Object[]> awaiters = new ArrayList<>();

    ChoreographerFrameClock(Recomposer recomposer) {
        super(KEY);
        this.recomposer = recomposer;
    }

    // withFrameNanos: the clock of the caller's context, else the main Recomposer's.
    public static Object withFrameNanos(Object onFrame, Continuation continuation) {
        ChoreographerFrameClock clock = (ChoreographerFrameClock) continuation.getContext().get(KEY);
        if (clock == null) {
            clock = Recomposer.main().frameClock;
        }
        return clock.awaitFrame(onFrame, continuation);
    }

    // Suspends until the next frame, then resumes with onFrame(frameTimeNanos).
    public Object awaitFrame(Object onFrame, Continuation continuation) {
        synchronized (this) {
            awaiters.add(new Object[] {onFrame, continuation});
        }
        recomposer.scheduleFrame();
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    synchronized boolean hasAwaiters() {
        return !awaiters.isEmpty();
    }

    void sendFrame(long frameTimeNanos) {
        ArrayList<Object[]> now;
        synchronized (this) {
            now = awaiters;
            awaiters = new ArrayList<>();
        }
        for (Object[] a : now) {
            Object result;
            try {
                result = ((Function1) a[0]).invoke(frameTimeNanos);
            } catch (Throwable t) {
                result = ResultKt.createFailure(t);
            }
            ((Continuation) a[1]).resumeWith(result);
        }
    }
}
