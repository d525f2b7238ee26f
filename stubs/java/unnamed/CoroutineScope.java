// Stands in for kotlinx.coroutines.CoroutineScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();

    /**
     * kotlinx.coroutines' CoroutineScope declares only coroutineContext and has no context()
     * method.
     */
    default CoroutineContext context() {
        return getCoroutineContext();
    }
}
