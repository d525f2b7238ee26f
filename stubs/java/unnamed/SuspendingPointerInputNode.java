// Stands in for Compose UI's SuspendingPointerInputModifierNode.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs the handler as a coroutine started by the first event; the handler waits for a pass of an
 * event and is resumed inside that pass, so what it consumes is seen by the nodes after it.
 */
public final class SuspendingPointerInputNode extends DrawModifierNode implements PointerNode {
    public PointerInputEventHandler handler;
    public long boundsSize;
    // Each waiting handler coroutine's continuation and the pass it waits for (a handler may
    // launch several, each awaiting events of its own).
    final ArrayList<Object[]> waiters = new ArrayList<>();
    boolean running;
    PointerScopeImpl scope;

    public SuspendingPointerInputNode(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    final DefaultContext densityValue() {
        Density d = layoutNode != null ? layoutNode.density : LayoutContext.DEFAULT_DENSITY;
        return new DefaultContext(d.getDensity(), d.getFontScale());
    }

    /** Keeps the handler's continuation (an Object so Kotlin does not see a suspend function). */
    final void await(DispatchPass pass, Object continuation) {
        waiters.add(new Object[] {continuation, pass});
    }

    /** Resumes the waiters of pass; any that wait again from there wait for a later event. */
    private void resumeWaiters(DispatchPass pass, PointerEvent event) {
        ArrayList<Object[]> due = new ArrayList<>();
        for (Iterator<Object[]> it = waiters.iterator(); it.hasNext(); ) {
            Object[] waiter = it.next();
            if (waiter[1] == pass) {
                due.add(waiter);
                it.remove();
            }
        }
        for (Object[] waiter : due) {
            ((Continuation) waiter[0]).resumeWith(event);
        }
    }

    @Override
    public void onPointerEvent(PointerEvent event, DispatchPass pass, long size) {
        boundsSize = size;
        if (!running) {
            start();
        }
        resumeWaiters(pass, event);
    }

    /** Cancelled input ends with every pointer lifted and consumed. */
    @Override
    public void onCancelPointerInput() {
        if (waiters.isEmpty()) {
            return;
        }
        ArrayList<PointerInputChange> none = new ArrayList<>();
        PointerEvent cancel = new PointerEvent(none, PointerEvent.TYPE_RELEASE);
        for (DispatchPass pass : DispatchPass.values()) {
            resumeWaiters(pass, cancel);
        }
    }

    void start() {
        running = true;
        scope = new PointerScopeImpl(this);
        handler.invoke(scope, new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                running = false;
                waiters.clear();
                try {
                    ResultKt.throwOnFailure(result);
                } catch (CancellationException e) {
                    // cancelled because the node left or its keys changed
                }
            }
        });
    }

    /** Stops the running handler; the next event starts it again. */
    public void resetHandler() {
        ArrayList<Object[]> stopped = new ArrayList<>(waiters);
        waiters.clear();
        running = false;
        for (Object[] waiter : stopped) {
            ((Continuation) waiter[0]).resumeWith(ResultKt.createFailure(new CancellationException("Pointer input was reset")));
        }
    }

    @Override
    public void onDetach() {
        resetHandler();
    }
}
