// Stands in for Compose foundation's MutatorMutex: one mutation at a time; a new one cancels the running one
// unless that one has a higher priority.
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutatorMutex {
    public final LockState lock = new LockState(false);
    private ScrollPriority currentPriority;
    private Job currentJob;

    /** Makes job the current mutator, cancelling the one it interrupts. */
    public void begin(ScrollPriority priority, Job job) {
        Job interrupted;
        synchronized (this) {
            if (currentJob != null && priority.compareTo(currentPriority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            interrupted = currentJob;
            currentPriority = priority;
            currentJob = job;
        }
        if (interrupted != null) {
            // Compose cancels with its MutationInterruptedException subclass; this stub uses a
            // plain CancellationException.
            interrupted.cancel(new CancellationException("Mutation interrupted"));
        }
    }

    /** Clears job if it is still the current mutator. */
    public synchronized void end(Job job) {
        if (currentJob == job) {
            currentJob = null;
            currentPriority = null;
        }
    }
}
