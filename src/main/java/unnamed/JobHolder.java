/*
 * Holds the block that every run executes and an atomic slot for the current run's job. JobLambda
 * clears the slot with compareAndSet, so a newer run's job is not wiped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

/**
 * Runs one job at a time: FlightLambda kind 0 starts a new run of block, which first cancels the
 * run held in jobRef and waits for it to finish.
 */
public final class JobHolder {
    /** The job of the latest run; null between runs. */
    public final AtomicReference<Job> jobRef = new AtomicReference<>();
    /** The suspend block each run calls with its scope. */
    public final Function2 block;

    public JobHolder(Function2 block) {
        this.block = block;
    }
}
