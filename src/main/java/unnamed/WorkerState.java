/*
 * Enumerates six worker states. Declaration order fixes each ordinal, with ShutDown as 0 and
 * PendingWork as 5.
 */
package unnamed;

public enum WorkerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
