package unnamed;

public final class ResumeOnCancel extends BaseCompletion {
    public final CancellableCall coroutine;

    public ResumeOnCancel(CancellableCall coroutine) {
        super();
        this.coroutine = coroutine;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    /**
     * Resumes the coroutine with the job's final state: as a failure when the job failed,
     * otherwise wrapped as a value.
     */
    @Override
    public final void onCancelled(final Throwable th) {
        final Object state = this.getJob().getState();

        if (state instanceof FailedState) {
            final Throwable cause = ((FailedState) state).cause;

            this.coroutine.resume(ResultUtil.createFailure(cause));
            return;
        }
        this.coroutine.resume(ColorConverter.wrap(state));
    }

}
