// Stands in for kotlinx.coroutines.StandaloneCoroutine (what launch returns).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    // An uncaught failure of a launched coroutine goes to the exception handler.
    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineBuilders.handleCoroutineException(context, exception);
        return true;
    }
}
