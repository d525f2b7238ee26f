/*
 * Runs a suspend block in its own scope and restarts it on demand, while acting as the exception
 * handler inside that scope. The constructor adds this object to the given context, so the scope
 * resolves ExceptionHandler.KEY to this object, while parentContext keeps whatever handler it had
 * before and receives each error afterwards. The job field holds the latest launched run: onCancel
 * replaces it, and onComplete and onFailure cancel it and clear it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;

public final class ContinuationJob implements ScopeObserver, ExceptionHandler {
    public final Function2 block;
    public final CoroutineScope scope;
    public final CoroutineContext parentContext;
    /**
     * The latest run launched by onCancel; null before the first launch and again after onComplete
     * or onFailure.
     */
    public Job job;

    public ContinuationJob(CoroutineContext context, Function2 block) {
        this.parentContext = context;
        this.block = block;
        this.scope = CoroutineBuilders.createScope(context.plus(this));
    }

    @Override
    public final void onCancel() {
        // Reads the field once so the old run is cancelled before the field is overwritten;
        // without this the previous run would keep going with nothing left holding it.
        Job job = this.job;
        if (job != null) {
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            job.cancel(exception);
        }
        this.job = CollectionUtils.launch(scope, null, block, 3);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable e) throws Throwable {
        unnamed.Key job = (unnamed.Key) coroutineContext.get(unnamed.Key.KEY);
        if (job != null) {
            // The error is also dispatched to the context's unnamed.Key element only when the
            // failing context carries one; the outer handler below runs either way.
            ErrorUtils.dispatchTo(e, new ContextRunnable(job, this, (byte) 6));
        }

        // Looked up in parentContext, not in the scope's context, because there
        // ExceptionHandler.KEY resolves to this object and the call would recurse into itself.
        ExceptionHandler delegate = (ExceptionHandler) this.parentContext.get(ExceptionHandler.KEY);
        if (delegate == null) {
            throw e;
        }

        delegate.handleException(coroutineContext, e);

    }

    @Override
    public final CoroutineContext.Key getKey() {
        return ExceptionHandler.KEY;
    }

    @Override
    public final void onComplete() {
        Job job = this.job;
        if (job != null) {
            job.cancelWith(new CancelToken((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final void onFailure() {
        // Same as onComplete.
        Job job = this.job;
        if (job != null) {
            job.cancelWith(new CancelToken((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
