/*
 * Exposes a fixed coroutine context as a scope. On each lifecycle callback it checks the host's
 * state, and at DESTROYED or below it unregisters itself and cancels the context's job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope bound to a lifecycle (FlightLambda kind 1 registers it): when the lifecycle
 * is destroyed it stops observing and cancels its job.
 */
public final class LifecycleScope implements CoroutineScope, xf0 {
    public final LifecycleHost lifecycle;
    private final CoroutineContext coroutineContext;

    public LifecycleScope(LifecycleHost lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void e(LifecycleSource source, LifecycleEvent event) {
        // compareTo follows the state ordering: only DESTROYED, or a state ordered before it,
        // triggers teardown. Any other event returns without effect.
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job job = (Job) coroutineContext.get(Job.KEY);
            // A context without a job is left running, and only the observer is removed.
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
