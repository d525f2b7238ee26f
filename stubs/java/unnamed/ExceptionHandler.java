// Stands in for kotlinx.coroutines.CoroutineExceptionHandler.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    CoroutineContext.Key KEY = new HandlerKey();

    // Implementers declare checked exceptions, so callers wrap the call.
    void handleException(CoroutineContext context, Throwable exception) throws Throwable;

    final class HandlerKey implements CoroutineContext.Key {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    }
}
