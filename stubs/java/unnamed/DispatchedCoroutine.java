// Stands in for kotlinx.coroutines.DispatchedCoroutine (withContext on another dispatcher).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DispatchedCoroutine extends CoroutineSupport {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;
    private int decision = UNDECIDED;

    public DispatchedCoroutine(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        synchronized (this) {
            if (decision == UNDECIDED) {
                // Finished before getResult: the caller takes the result directly.
                decision = RESUMED;
                return;
            }
        }
        CoroutineBuilders.resumeCancellableWith(CoroutineBuilders.intercepted(continuation), CoroutineBuilders.recoverResult(state));
    }

    public Object getResult() {
        synchronized (this) {
            if (decision == UNDECIDED) {
                decision = SUSPENDED;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        Object state = getState();
        if (state instanceof FailedState) {
            throw CoroutineBuilders.sneaky(((FailedState) state).cause);
        }
        return CoroutineBuilders.unboxState(state);
    }
}
