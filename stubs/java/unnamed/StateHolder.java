// Stands in for the runtime's atomically replaced state cell (ValueProvider kind 23; set with compareAndSet).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder extends AtomicReference<Object> {
}
