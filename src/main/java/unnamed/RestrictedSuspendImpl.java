/*
 * Continuation base for restricted suspension, which may run only in the empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspendImpl
extends ContinuationImpl2 {
    public RestrictedSuspendImpl(Continuation completion) {
        super(completion);
        // A null completion is allowed; a completion with any other context fails at construction.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            Checks.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
