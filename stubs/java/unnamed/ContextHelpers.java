// Stands in for kotlinx newCoroutineContext(CoroutineContext, CoroutineContext, isNewCoroutine).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    // The caller adds Dispatchers.Default itself, so only the two contexts are joined here.
    public static CoroutineContext combine(CoroutineContext scopeContext, CoroutineContext context, boolean isNewCoroutine) {
        // isNewCoroutine is ignored here, unlike in kotlinx.
        return scopeContext.plus(context);
    }
}
