// Stands in for kotlinx.coroutines.TimeoutCoroutine as withTimeoutOrNull uses it: cancelled when the time is up, then yields null.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class TimeoutCoroutine extends CoroutineSupport {
    public final long timeMillis;
    private final CancellationException timeout;

    public TimeoutCoroutine(long timeMillis, Continuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
        // kotlinx cancels with a TimeoutCancellationException; this stub uses a plain
        // CancellationException, matched only by identity.
        this.timeout = new CancellationException("Timed out waiting for " + timeMillis + " ms");
    }

    /** withTimeoutOrNull: the block's result, or null when the time ran out first. */
    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation) {
        if (timeMillis <= 0) {
            return null;
        }
        TimeoutCoroutine coroutine = new TimeoutCoroutine(timeMillis, continuation);
        coroutine.scheduleTimeout();
        try {
            return CoroutineBuilders.startUndispatchedOrReturn(coroutine, coroutine, block);
        } catch (CancellationException e) {
            if (e == coroutine.timeout) {
                return null;
            }
            throw e;
        }
    }

    private void scheduleTimeout() {
        Runnable fire = () -> cancel(timeout);
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof HandlerDispatcher) {
            HandlerDispatcher main = (HandlerDispatcher) interceptor;
            main.handler.postDelayed(fire, timeMillis);
            invokeOnCompletion(cause -> {
                main.handler.removeCallbacks(fire);
                return Unit.INSTANCE;
            });
        } else {
            java.util.concurrent.ScheduledFuture<?> future = DefaultScheduler.schedule(fire, timeMillis);
            invokeOnCompletion(cause -> {
                future.cancel(false);
                return Unit.INSTANCE;
            });
        }
    }

    // Ended by its own timeout: the caller gets null instead of the cancellation.
    private Object outcome(Object state) {
        // In kotlinx the timeout exception resumes the caller and withTimeoutOrNull's catch turns
        // it into null; here a later timeout becomes null directly, as the catch above sees only
        // synchronous throws.
        if (state instanceof FailedState && ((FailedState) state).cause == timeout) {
            return null;
        }
        return CoroutineBuilders.recoverResult(state);
    }

    @Override
    protected void afterCompletion(Object state) {
        CoroutineBuilders.resumeCancellableWith(CoroutineBuilders.intercepted(continuation), outcome(state));
    }

    @Override
    protected void afterResume(Object state) {
        continuation.resumeWith(outcome(state));
    }

    @Override
    public String nameString() {
        return super.nameString() + "(timeMillis=" + timeMillis + ")";
    }
}
