// Stands in for kotlinx.coroutines.internal.LimitedDispatcher with parallelism 1 (runs its tasks one at a time).
package unnamed;

import java.util.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

public final class SerialDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SerialDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            if (running) {
                queue.add(block);
                return;
            }
            running = true;
        }
        // The worker is the existing DeferredTask kind 2 loop.
        dispatcher.dispatch(this, new DeferredTask(this, block));
    }

    /** The next queued task, or null (and the worker stops) when the queue is empty. */
    public Runnable nextTask() {
        synchronized (queue) {
            Runnable next = queue.poll();
            if (next == null) {
                running = false;
            }
            return next;
        }
    }
}
