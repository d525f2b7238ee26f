// Stands in for kotlin.coroutines.CoroutineContext.Key under the name the app's keys implement.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey2 extends CoroutineContext.Key {
}
