/*
 * Turns a sideways drag on the time row into a change of the playback time offset. On the down
 * event it records where the finger started and what the offset was. Each later move sets the
 * offset again from those two values, so no error builds up over the drag. The first move past the
 * slop stops playback and takes over the gesture.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * The time row's slide: dragging sideways across the time labels moves the sky's time, a full
 * width of the labels being SPAN_MILLIS, later to the right. It stops playback and ticks once per
 * hour crossed. A touch that does not move past the slop is left to the row's click.
 */
public final class PlaybackPointerHandler implements PointerInputEventHandler {
    /**
     * Measured in dp. It is multiplied by the screen density before it is compared with pixel
     * distances.
     */
    static final float TOUCH_SLOP = 8.0f;
    /**
     * Twelve HOUR units of time for one full label width. Dragging a quarter of the width moves
     * the time by 3 hours.
     */
    static final long SPAN_MILLIS = 12L * HourShiftAction.HOUR;

    public final CloseAction playback;
    public final View view;

    public PlaybackPointerHandler(CloseAction playback, View view, byte kind) {
        this.playback = playback;
        this.view = view;
    }

    @Override
    public Object invoke(Object pointerInputScope, Continuation continuation) {
        // Each pointer input scope gets a fresh Loop, which starts it running and returns its
        // first result.
        return new Loop((CoroutineScope2) pointerInputScope, continuation).next(null);
    }

    private final class Loop extends PointerEventLoop {
        /**
         * These values are recorded on the down event and are read on every move that follows.
         */
        private long downPosition;
        private long downOffset;
        private boolean moved;

        Loop(CoroutineScope2 scope, Continuation completion) {
            super(scope, completion);
        }

        @Override
        protected void handle(PointerEvent event) {
            if (event.changes.isEmpty()) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            // Records the start point and the offset at that moment. It also resets moved, because
            // a new touch has not yet passed the slop.
            if (change.changedToDown()) {
                downPosition = change.position;
                downOffset = playback.getTimeOffset();
                moved = false;
                return;
            }
            // A change that is not pressed, such as a lift, is ignored. A tap that never passed
            // the slop is left unconsumed for the row's click.
            if (!change.pressed) {
                return;
            }
            // Only horizontal distance counts, so a vertical wiggle never starts a slide.
            float dx = PackedMath.x(PackedMath.minus(change.position, downPosition));
            // With a density of 3, the finger must move more than 24 px sideways before anything
            // happens.
            if (!moved && Math.abs(dx) <= TOUCH_SLOP * scope.getDensity()) {
                return;
            }
            // Playback is stopped only once per drag, on the first move past the slop.
            if (!moved) {
                moved = true;
                playback.setPlaying(false);
            }
            // Consuming the change keeps the click and any parent scroll from also acting on this
            // drag.
            change.consume();
            // The high 32 bits of the packed size hold the width. It is floored at 1 so the
            // division below can never divide by zero.
            float width = Math.max(1, (int) (scope.getBoundsSize() >> 32));
            long before = playback.getTimeOffset();
            // The new offset is computed from the down offset, not added to the previous one. With
            // a width of 400 px and dx of -100, it moves 3 hours earlier.
            long offset = downOffset + (long) (dx / width * SPAN_MILLIS);
            playback.setTimeOffset(offset);
            // floorDiv rounds toward minus infinity, so hours are counted the same way on both
            // sides of zero. Going from -1 ms to +1 ms crosses one hour boundary and ticks once.
            if (Math.floorDiv(before, HourShiftAction.HOUR) != Math.floorDiv(offset, HourShiftAction.HOUR)) {
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            }
        }
    }
}
