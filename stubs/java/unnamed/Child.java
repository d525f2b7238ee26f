// Stands in for kotlinx.coroutines.ChildHandleNode (the node a parent job keeps for each child).
package unnamed;

public final class Child extends BaseCompletion implements ParentLink {
    public final AbstractTask childJob;

    public Child(AbstractTask childJob) {
        this.childJob = childJob;
    }

    // The job this node is installed on, that is the parent.
    public final AbstractTask getTask() {
        return job;
    }

    @Override
    public void invoke(Throwable cause) {
        childJob.parentCancelled(job);
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return job.isFatal(cause);
    }
}
