// Stands in for kotlinx.coroutines.CancellableContinuationImpl: a suspension point that can be resumed once or cancelled with its job.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class CancellableCall implements Continuation {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;
    private static final Object ACTIVE = new Object();

    public final int resumeMode;
    public final Continuation delegate;
    private int decision = UNDECIDED;
    // ACTIVE, then the raw result (value or Result.Failure) or a ContinuationCancelledState.
    private Object state = ACTIVE;
    private Function1 onCancellation;
    private BaseCompletion parentHandle;

    public CancellableCall(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /** Registers with the context's job so that cancelling the job cancels this call. */
    public void initCancellability() {
        Job job = (Job) getContext().get(Job.KEY);
        if (job == null) {
            return;
        }
        BaseCompletion handle = ((AbstractTask) job).invokeOnCompletion(true, true, cause -> {
            cancel(job.getCancellationException());
            return Unit.INSTANCE;
        });
        synchronized (this) {
            if (state == ACTIVE) {
                parentHandle = handle;
                return;
            }
        }
        handle.dispose();
    }

    public synchronized boolean isActive() {
        return state == ACTIVE;
    }

    public synchronized boolean isCompleted() {
        return state != ACTIVE;
    }

    public void invokeOnCancellation(Function1 handler) {
        Throwable cancelledWith = null;
        synchronized (this) {
            if (onCancellation != null) {
                throw new IllegalStateException("It's prohibited to register multiple handlers, tried to register " + handler + ", already have " + onCancellation);
            }
            if (state instanceof ContinuationCancelledState) {
                cancelledWith = ((ContinuationCancelledState) state).cause;
            } else if (state == ACTIVE) {
                onCancellation = handler;
                return;
            } else {
                return;
            }
        }
        handler.invoke(cancelledWith);
    }

    /**
     * Returns the result if the call was resumed already (throwing a failure), otherwise
     * COROUTINE_SUSPENDED; a later resume then resumes the delegate.
     */
    public Object getResult() {
        Object s;
        synchronized (this) {
            // Suspending here installs no job handle, so a job's cancellation reaches this call
            // only if initCancellability ran first; kotlinx's
            // CancellableContinuationImpl.getResult installs the parent handle itself when none is
            // set.
            if (decision == UNDECIDED) {
                decision = SUSPENDED;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            s = state;
        }
        if (s instanceof FailedState) {
            throw sneaky(((FailedState) s).cause);
        }
        if (s instanceof Result.Failure) {
            throw sneaky(((Result.Failure) s).exception);
        }
        if (resumeMode == 1 || resumeMode == 2) {
            Job job = (Job) getContext().get(Job.KEY);
            if (job != null && !job.isActive()) {
                throw job.getCancellationException();
            }
        }
        return s;
    }

    @Override
    public void resumeWith(Object result) {
        tryResumeWith(result);
    }

    /** False when the call was already cancelled, and the result is dropped. */
    public boolean tryResumeWith(Object result) {
        if (!complete(result)) {
            return false;
        }
        dispatchResume(false);
        return true;
    }

    /** Resumes with Unit on the given dispatcher's thread without dispatching again (resumeUndispatched). */
    public void resume(CoroutineDispatcher dispatcher) {
        if (complete(Unit.INSTANCE)) {
            dispatchResume(delegate instanceof DispatchedContinuation && ((DispatchedContinuation) delegate).dispatcher == dispatcher);
        }
    }

    public boolean cancel(Throwable cause) {
        ContinuationCancelledState cancelled = new ContinuationCancelledState(this, cause, cause != null);
        Function1 handler;
        synchronized (this) {
            if (state != ACTIVE) {
                return false;
            }
            state = cancelled;
            handler = onCancellation;
        }
        if (handler != null) {
            handler.invoke(cancelled.cause);
        }
        disposeParent();
        dispatchResume(false);
        return true;
    }

    private boolean complete(Object result) {
        synchronized (this) {
            if (state != ACTIVE) {
                // A resume after cancellation is dropped.
                if (state instanceof ContinuationCancelledState) {
                    // Every resume of a cancelled call is dropped here, however many arrive;
                    // kotlinx drops only the first one and throws the already-resumed error for
                    // any after it.
                    return false;
                }
                throw new IllegalStateException("Already resumed, but proposed with update " + result);
            }
            state = result;
        }
        disposeParent();
        return true;
    }

    private void disposeParent() {
        BaseCompletion handle;
        synchronized (this) {
            handle = parentHandle;
            parentHandle = null;
        }
        if (handle != null) {
            handle.dispose();
        }
    }

    private void dispatchResume(boolean undispatched) {
        Object s;
        synchronized (this) {
            if (decision == UNDECIDED) {
                // getResult has not run yet: it will return the result directly.
                decision = RESUMED;
                return;
            }
            s = state;
        }
        Object raw = s instanceof FailedState ? ResultKt.createFailure(((FailedState) s).cause) : s;
        if (undispatched) {
            ((DispatchedContinuation) delegate).continuation.resumeWith(raw);
        } else if (resumeMode == 0) {
            delegate.resumeWith(raw);
        } else {
            CoroutineBuilders.resumeCancellableWith(delegate, raw);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String toString() {
        return "CancellableCall(" + delegate + ")";
    }
}
