// Stands in for the Compose runtime: the MonotonicFrameClock that withFrameNanos waits on, ticking with Choreographer frames.
package unnamed;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class ChoreographerFrameClock {
    private final Recomposer recomposer;
    private ArrayList<Object[]> awaiters = new ArrayList<>();

    ChoreographerFrameClock(Recomposer recomposer) {
        this.recomposer = recomposer;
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
