/*
 * Wraps one Runnable so that a refresh can be passed around and run later.
 */
package unnamed;

/** One refresh that FlightLambda kind 6 runs off the main thread, failures ignored by the caller. */
public final class RefreshTask {
    public final Runnable action;

    public RefreshTask(Runnable action) {
        this.action = action;
    }

    /**
     * Runs the action at once, on the calling thread. Any exception it throws goes straight back
     * to the caller.
     */
    public static void run(RefreshTask task) {
        task.action.run();
    }
}
