/*
 * Lazily builds a coroutine context from a parent context, adding a LinkedJob tied to the parent's
 * Job, and cancels that job when the observed scope completes or fails. The context is cached in a
 * volatile field and built under the lock with a second check, so concurrent callers share one
 * context. The EMPTY marker records an invalidation that arrived before any context existed, and
 * the context built later starts with its job already cancelled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DerivedContext implements CoroutineScope, ScopeObserver {
    public static final CancelledMarker EMPTY = new CancelledMarker((byte) 0);
    public volatile CoroutineContext cached;
    public final CoroutineContext parent;
    public final DerivedContext lock;

    public DerivedContext(CoroutineContext parent) {
        this.parent = parent;
        this.lock = this;
    }

    /**
     * With nothing built yet only the EMPTY marker is stored; otherwise the Job in the cached
     * context, if there is one, is cancelled with a fresh CancelToken.
     */
    public final void invalidate() {
        synchronized (this.lock) {
            CoroutineContext coroutineContext = this.cached;
            if (coroutineContext == null) {
                this.cached = EMPTY;
            } else {
                CancelToken cancellation = new CancelToken((byte) 0);
                Job job = (Job) coroutineContext.get(Job.KEY);
                if (job != null) {
                    job.cancel(cancellation);
                }
            }
        }
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext coroutineContext = this.cached;
        // A context that is already built is returned without taking the lock.
        if (coroutineContext == null || coroutineContext == EMPTY) {
            Key key = (Key) this.parent.get(Key.KEY);
            CoroutineContext dispatcher;
            // The dispatcher part is built before locking; if another thread stores a context
            // first, this value is dropped.
            if (key != null) {
                dispatcher = new BoundContext(key, this);
            } else {
                dispatcher = EmptyCoroutineContext.INSTANCE;
            }
            synchronized (this.lock) {
                coroutineContext = this.cached;
                if (coroutineContext == null) {
                    CoroutineContext parentContext = this.parent;
                    Job job = (Job) parentContext.get(Job.KEY);
                    coroutineContext = parentContext.plus(new LinkedJob(job)).plus(EmptyCoroutineContext.INSTANCE).plus(dispatcher);
                } else if (coroutineContext == EMPTY) {
                    CoroutineContext parentContext = this.parent;
                    Job job = (Job) parentContext.get(Job.KEY);
                    AbstractTask linkedJob = new LinkedJob(job);
                    CancelToken cancellation = new CancelToken((byte) 0);
                    linkedJob.cancelWith(cancellation);
                    coroutineContext = parentContext.plus(linkedJob).plus(EmptyCoroutineContext.INSTANCE).plus(dispatcher);
                }
                // Storing the context also replaces EMPTY, so a later invalidate cancels this
                // context's job instead of setting the marker again.
                this.cached = coroutineContext;
            }
        }
        return coroutineContext;
    }

    /**
     * Cancellation of the observed scope triggers nothing; only completion and failure invalidate.
     */
    @Override // unnamed.ScopeObserver
    public final void onCancel() {
    }

    @Override // unnamed.ScopeObserver
    public final void onComplete() {
        invalidate();
    }

    @Override // unnamed.ScopeObserver
    public final void onFailure() {
        invalidate();
    }
}
