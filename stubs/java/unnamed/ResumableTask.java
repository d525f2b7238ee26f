// Stands in for the coroutine runtime's one-shot resumable waiter (a cancellable continuation's state machine).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class ResumableTask {
    public static final Object RESULT_DONE = new Object();
    public static final Object RESULT_FAILED = new Object();
    public static final Object RESULT_RETRY = new Object();
    private static final Object ACTIVE = new Object();

    private final AtomicReference<Object> state = new AtomicReference<>(ACTIVE);
    private final Continuation continuation;

    public ResumableTask(Continuation continuation) {
        this.continuation = continuation;
    }

    public Object currentState() {
        return state.get();
    }

    /** Resumes with value if still waiting in expected; a lost race asks the caller to retry. */
    public Object tryUpdate(Object expected, Object value) {
        if (expected != ACTIVE) {
            return RESULT_FAILED;
        }
        if (!state.compareAndSet(expected, value)) {
            return RESULT_RETRY;
        }
        continuation.resumeWith(value);
        return RESULT_DONE;
    }
}
