/*
 * Runnable whose work depends on the type byte. Type 1 resumes a CancellableCall with the stored
 * dispatcher, type 2 drains a SerialDispatcher's queue, type 0 does nothing, and any other value
 * completes a CompletionHandler with readMode. The two-argument constructor always builds type 2,
 * and the three-argument one stores its first object as the continuation.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DeferredTask implements Runnable {
    public final byte type;
    public final Object readMode;
    public Object _continuation;

    public DeferredTask(SerialDispatcher owner, Runnable runnable) {
        this.type = 2;
        this.readMode = owner;
        this._continuation = runnable;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                break;
            case 1:
                ((CancellableCall) this._continuation).resume((CoroutineDispatcher) this.readMode);
                break;
            case 2: {
                SerialDispatcher owner = (SerialDispatcher) this.readMode;
                CoroutineDispatcher queue = owner.dispatcher;
                int i = 0;
                // runs up to 16 tasks in a row before yielding back to the queue
                do {
                    try {
                        ((Runnable) this._continuation).run();
                    } catch (Throwable e) {
                        // A failing task is reported to the coroutine exception handler instead of
                        // being thrown, so the loop still moves on to the next queued task.
                        CoroutineBuilders.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    Runnable next = owner.nextTask();
                    if (next == null) {
                        return;
                    }
                    this._continuation = next;
                } while (++i < 16 || !queue.isDispatchNeeded(owner));
                queue.dispatch(owner, this);
                return;
            }
            default:
                ((CompletionHandler) this._continuation).complete(this.readMode);
                return;
        }
    }

    public DeferredTask(Object obj, Object obj2, byte b) {
        this.type = b;
        this._continuation = obj;
        this.readMode = obj2;
    }
}
