// Stands in for Compose text's DropExceptionHandler: a CoroutineExceptionHandler that swallows async font-load failures.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeConfig extends CoroutineContextElement implements ExceptionHandler {
    public ScopeConfig(CoroutineContext.Key key) {
        super(key);
    }

    // A failed font load only leaves the fallback font in place, so the failure is dropped on purpose.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
