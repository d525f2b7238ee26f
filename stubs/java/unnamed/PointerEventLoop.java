// Stands in for the loop a pointerInput block runs in awaitPointerEventScope: every event of the
// main pass goes to handle(), until the pointer input is cancelled.
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class PointerEventLoop implements Continuation {
    protected final CoroutineScope2 scope;
    private final Continuation completion;

    protected PointerEventLoop(CoroutineScope2 scope, Continuation completion) {
        this.scope = scope;
        this.completion = completion;
    }

    protected abstract void handle(PointerEvent event);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /** Handles event (null at the start), then waits for the next one; returns when suspended. */
    public final Object next(PointerEvent event) {
        while (true) {
            if (event != null) {
                handle(event);
            }
            Object r = scope.awaitPointerEvent(DispatchPass.Main, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
            event = (PointerEvent) r;
        }
    }

    @Override
    public void resumeWith(Object result) {
        Object r;
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            r = next((PointerEvent) result);
        } catch (Throwable t) {
            r = new Result.Failure(t);
        }
        if (r != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(r);
        }
    }
}
