/*
 * Feeds pointer events from the flight canvas into a shared TouchTracker: invoke starts a Loop
 * over the pointer input scope, and each event's handle rewrites the tracker's fields in place for
 * whoever reads them. Only kind 1 is accepted; any other kind throws.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * The flight canvas's touch handling (kind 1): it keeps the TouchTracker the frame loop steers by
 * up to date with the first finger's position, whether it is down, how many fingers are down and
 * when the first went down.
 */
public final class TouchInputHandler implements PointerInputEventHandler {
    /** The steering point sits this many dp above the finger, so the finger does not hide the ship. */
    static final float LIFT = 24.0f;

    public final TouchTracker touches;
    public final Density density;
    public final byte kind;

    public TouchInputHandler(TouchTracker touches, Density density, byte kind) {
        this.touches = touches;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerInputScope, Continuation continuation) {
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        return new Loop((CoroutineScope2) pointerInputScope, continuation).next(null);
    }

    private final class Loop extends PointerEventLoop {

        Loop(CoroutineScope2 scope, Continuation completion) {
            super(scope, completion);
        }

        @Override
        protected void handle(PointerEvent event) {
            TouchTracker t = touches;
            int pressed = 0;
            PointerInputChange first = null;
            // The first pressed change in event order is the steering finger, so if it lifts while
            // another stays down, the next one takes over.
            for (PointerInputChange change : event.changes) {
                if (change.pressed) {
                    pressed++;
                    if (first == null) {
                        first = change;
                    }
                }
            }
            // With no finger down the tracker is marked up and its count zeroed; x, y and
            // downMillis keep their last values.
            if (first == null) {
                t.down = false;
                t.pointers = 0;
                return;
            }
            // downMillis is set only on the up-to-down transition, so a finger held across many
            // events keeps its first press time.
            if (!t.down) {
                t.downMillis = first.uptime;
            }
            t.down = true;
            t.pointers = pressed;
            t.x = PackedMath.x(first.position);
            // Only y is shifted, by LIFT converted through the density; the change is consumed
            // only in this pressed branch.
            t.y = PackedMath.y(first.position) - density.dpToPx(LIFT);
            first.consume();
        }
    }
}
