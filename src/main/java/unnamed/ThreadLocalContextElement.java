package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalContextElement extends CoroutineSupport {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal<>();

    public ThreadLocalContextElement(Continuation continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext.k(ContextMarker.INSTANCE) == null ? coroutineContext.i(ContextMarker.INSTANCE) : coroutineContext);
        if (continuation2.getContext().k(DisplayBoundsPolicy.MIDDLE_ALIGN) instanceof CoroutineDispatcher) {
            return;
        }
        Object state = yh.v0(coroutineContext, null);
        yh.k0(coroutineContext, state);
        saveThreadLocalState(coroutineContext, state);
    }

    public final boolean clearAndCheckStale() {
        boolean stale = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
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
                yh.k0((CoroutineContext) pair.f, pair.g);
            }
            threadLocal.remove();
        }
        Object value = ModifierFactory.unwrapResult(result);
        Continuation continuation2 = this.continuation;
        CoroutineContext context = continuation2.getContext();
        Object state = yh.v0(context, null);
        ThreadLocalContextElement undispatched = state != yh.x ? BorderModifiers.findUndispatched(continuation2, context, state) : null;
        try {
            this.continuation.resume(value);
        } catch (Throwable th) {
            if (undispatched == null || undispatched.clearAndCheckStale()) {
                yh.k0(context, state);
            }
            throw th;
        }
        if (undispatched == null || undispatched.clearAndCheckStale()) {
            yh.k0(context, state);
        }
    }
}
