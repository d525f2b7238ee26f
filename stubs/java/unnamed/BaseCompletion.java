// Stands in for kotlinx.coroutines.JobNode (a completion handler installed on a job).
package unnamed;

public abstract class BaseCompletion {
    public AbstractTask job;

    public final AbstractTask getJob() {
        return job;
    }

    // Called with the cause (null on normal completion).
    public abstract void invoke(Throwable cause);

    // True for handlers that run when the job starts cancelling rather than when it completes.
    public abstract boolean isOnCancelling();

    public void dispose() {
        AbstractTask owner = job;
        if (owner != null) {
            owner.removeNode(this);
        }
    }
}
