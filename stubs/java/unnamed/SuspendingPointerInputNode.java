// Stands in for Compose UI's SuspendingPointerInputModifierNode.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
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
    Continuation waiting;
    DispatchPass waitingPass;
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
        waiting = (Continuation) continuation;
        waitingPass = pass;
    }

    @Override
    public void onPointerEvent(PointerEvent event, DispatchPass pass, long size) {
        boundsSize = size;
        if (!running) {
            start();
        }
        if (waiting != null && waitingPass == pass) {
            Continuation c = waiting;
            waiting = null;
            c.resumeWith(event);
        }
    }

    /** Cancelled input ends with every pointer lifted and consumed. */
    @Override
    public void onCancelPointerInput() {
        if (waiting == null) {
            return;
        }
        ArrayList<PointerInputChange> none = new ArrayList<>();
        PointerEvent cancel = new PointerEvent(none, PointerEvent.TYPE_RELEASE);
        for (DispatchPass pass : DispatchPass.values()) {
            if (waiting != null && waitingPass == pass) {
                Continuation c = waiting;
                waiting = null;
                c.resumeWith(cancel);
            }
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
                waiting = null;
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
        Continuation c = waiting;
        waiting = null;
        running = false;
        if (c != null) {
            c.resumeWith(ResultKt.createFailure(new CancellationException("Pointer input was reset")));
        }
    }

    @Override
    public void onDetach() {
        resetHandler();
    }
}
