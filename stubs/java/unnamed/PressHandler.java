// Stands in for a Compose pointerInput block that watches a press: the press is held in a state
// while the finger is down and sent to the latest callback when it lifts.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PressHandler implements PointerInputEventHandler, GestureTarget {
    public final CoroutineScope scope;
    /** The press under way (a PackedOffset), or null. */
    public final MutableState current;
    /** Holds the latest callback (rememberUpdated), called with the press when it lifts. */
    public final MutableState send;

    public PressHandler(CoroutineScope scope, MutableState current, MutableState send) {
        this.scope = scope;
        this.current = current;
        this.send = send;
    }

    @Override
    public Object invoke(Object pointerInputScope, Continuation continuation) {
        // BackgroundWorker kind 1: the press watch (onDown, then onUp unless a drag takes it).
        return new BackgroundWorkerTask((CoroutineScope2) pointerInputScope, this, null, (byte) 1).invoke(this.scope, continuation);
    }

    @Override
    public void onDown(long position) {
        this.current.setValue(new PackedOffset(position));
    }

    @Override
    public void onUp() {
        Object press = this.current.getValue();
        this.current.setValue(null);
        if (press != null) {
            ((Function1) this.send.getValue()).invoke(press);
        }
    }

    // A drag took the pointer: the press is over without being sent.
    @Override
    public void onStart(long startPoint) {
        this.current.setValue(null);
    }

    @Override
    public void onDrag(long delta) {
        this.current.setValue(null);
    }

    @Override
    public void onStop() {
        this.current.setValue(null);
    }

    @Override
    public void onCancel() {
        this.current.setValue(null);
    }
}
