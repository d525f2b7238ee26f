// Stands in for kotlinx.coroutines.CoroutineDispatcher (a ContinuationInterceptor that runs blocks on some thread).
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    protected CoroutineDispatcher() {
        super(ContinuationInterceptor.Key);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    public void close() {
    }

    @Override
    public final Continuation interceptContinuation(Continuation continuation) {
        return new DispatchedContinuation(this, continuation);
    }

    /**
     * Empty here, whereas kotlinx.coroutines releases the DispatchedContinuation's reusable
     * cancellable state when interception ends.
     */
    @Override
    public final void releaseInterceptedContinuation(Continuation continuation) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
