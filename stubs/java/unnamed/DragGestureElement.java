// Stands in for Compose foundation's draggable modifier reduced to what its callers pass: an action
// when a drag starts (past the touch slop) and each move's delta (a PackedOffset, px).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DragGestureElement extends ModifierNodeBase implements PointerInputEventHandler, GestureTarget {
    public final Function0 onStart;
    public final Function1 onDelta;
    public final byte kind;

    public DragGestureElement(Function0 onStart, Function1 onDelta, byte kind) {
        this.onStart = onStart;
        this.onDelta = onDelta;
        this.kind = kind;
    }

    @Override
    public DrawModifierNode create() {
        return new SuspendingPointerInputNode(this);
    }

    @Override
    public void update(DrawModifierNode node) {
        SuspendingPointerInputNode n = (SuspendingPointerInputNode) node;
        n.handler = this;
        n.resetHandler();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DragGestureElement && ((DragGestureElement) o).onStart == this.onStart
                && ((DragGestureElement) o).onDelta == this.onDelta;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onStart) * 31 + System.identityHashCode(this.onDelta);
    }

    @Override
    public Object invoke(Object pointerInputScope, Continuation continuation) {
        // BackgroundWorker kind 2: the drag loop (onStart past the slop, onDrag per move, onStop or onCancel).
        return new BackgroundWorkerTask((CoroutineScope2) pointerInputScope, this, null, (byte) 2)
                .invoke(CoroutineBuilders.createScope(continuation.getContext()), continuation);
    }

    @Override
    public void onStart(long startPoint) {
        this.onStart.invoke();
    }

    @Override
    public void onDrag(long delta) {
        this.onDelta.invoke(new PackedOffset(delta));
    }

    // The drag loop reports no plain press or release, and draggable's default on-stop does nothing.
    @Override
    public void onDown(long position) {
    }

    @Override
    public void onUp() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onCancel() {
    }
}
