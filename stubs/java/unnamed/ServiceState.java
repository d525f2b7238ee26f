// Stands in for the bundled background service's shared state: its failure and its phase, changed under lock.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceState {
    public final Object lock = new Object();
    public Throwable failure;
    /** null while running; ShutDown once stopped. */
    public final AtomicReference stateFlow = new AtomicReference();

    public enum Phase {
        ShutDown
    }
}
