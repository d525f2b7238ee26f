// Stands in for kotlinx.coroutines.internal.ScopeCoroutine (coroutineScope / withContext body).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CoroutineSupport extends AbstractCoroutine {
    public final Continuation continuation;

    public CoroutineSupport(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        CoroutineBuilders.resumeCancellableWith(CoroutineBuilders.intercepted(continuation), CoroutineBuilders.recoverResult(state));
    }

    @Override
    protected void afterResume(Object state) {
        continuation.resumeWith(CoroutineBuilders.recoverResult(state));
    }
}
