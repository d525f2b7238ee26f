/*
 * A completion handler that, when invoked, resumes the waiting call from the job's state rather
 * than from the throwable argument. A FailedState resumes it with a failure result carrying the
 * cause. Any other state is passed through CoroutineBuilders.unboxState.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResumeOnCancel extends BaseCompletion {
    public final CancellableCall coroutine;

    public ResumeOnCancel(CancellableCall coroutine) {
        super();
        this.coroutine = coroutine;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(final Throwable th) {
        final Object state = this.getJob().getState();

        if (state instanceof FailedState) {
            final Throwable cause = ((FailedState) state).cause;

            this.coroutine.resumeWith(ResultKt.createFailure(cause));
            return;
        }
        this.coroutine.resumeWith(CoroutineBuilders.unboxState(state));
    }

}
