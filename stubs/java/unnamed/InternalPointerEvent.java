// Plain stand-in for Compose UI's InternalPointerEvent: one input event's changes by pointer id and the MotionEvent they came from; the stubs' PointerDispatcher does not make one (it sends PointerEvents).
package unnamed;

import android.util.LongSparseArray;
import android.view.MotionEvent;

public final class InternalPointerEvent {
    public final LongSparseArray<PointerInputChange> changes;
    public final MotionEvent motionEvent;

    public InternalPointerEvent(LongSparseArray<PointerInputChange> changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }
}
