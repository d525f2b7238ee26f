/*
 * Wraps a continuation so that thread-context elements are installed around each resumption and
 * the previous thread state is put back afterwards. A context/state pair saved in threadLocal,
 * flagged by threadLocalIsSet, is restored at the start of afterResume. clearAndCheckStale tells
 * callers whether the usual restore should still run.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalContextElement extends CoroutineSupport {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal<>();

    public ThreadLocalContextElement(Continuation continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext.get(ContextMarker.INSTANCE) == null ? coroutineContext.plus(ContextMarker.INSTANCE) : coroutineContext);
        // With a CoroutineDispatcher interceptor nothing is saved. Otherwise the context is
        // installed and immediately restored, and the returned state is kept for the first
        // afterResume.
        if (continuation2.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher) {
            return;
        }
        Object state = CoroutineBuilders.updateThreadContext(coroutineContext, null);
        CoroutineBuilders.restoreThreadContext(coroutineContext, state);
        saveThreadLocalState(coroutineContext, state);
    }

    public final boolean clearAndCheckStale() {
        boolean stale = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
        // Returns false only when a pair had been saved and is already gone from this thread; the
        // slot is cleared in every case.
        return stale == false;
    }

    public final void saveThreadLocalState(CoroutineContext coroutineContext, Object obj) {
        threadLocalIsSet = true;
        threadLocal.set(new hs0(coroutineContext, obj));
    }

    @Override
    public final void afterResume(Object result) {
        if (threadLocalIsSet) {
            hs0 pair = (hs0) threadLocal.get();
            if (pair != null) {
                CoroutineBuilders.restoreThreadContext((CoroutineContext) pair.f, pair.g);
            }
            threadLocal.remove();
        }
        Object value = CoroutineBuilders.recoverResult(result);
        Continuation continuation2 = this.continuation;
        CoroutineContext context = continuation2.getContext();
        Object state = CoroutineBuilders.updateThreadContext(context, null);
        // An undispatched completion is looked up only when updateThreadContext actually installed
        // elements.
        ThreadLocalContextElement undispatched = state != CoroutineBuilders.NO_THREAD_ELEMENTS ? CoroutineBuilders.updateUndispatchedCompletion(continuation2, context, state) : null;
        try {
            this.continuation.resumeWith(value);
        } catch (Throwable th) {
            // The context is restored on both the throwing and normal paths unless the
            // undispatched completion reports false.
            if (undispatched == null || undispatched.clearAndCheckStale()) {
                CoroutineBuilders.restoreThreadContext(context, state);
            }
            throw th;
        }
        if (undispatched == null || undispatched.clearAndCheckStale()) {
            CoroutineBuilders.restoreThreadContext(context, state);
        }
    }
}
