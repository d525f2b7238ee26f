/*
 * Reads raw pointer events for the cosmic scale and writes them into shared state that the frame
 * loop and the drawing code read. The handler receives state cells and arrays that it writes to,
 * plus the label layout arrays, which it only reads. A down event resets the gesture. Two pressed
 * pointers pinch, changing targetState, the number of decades shown. One moving pointer changes
 * scaleState and adds to velocityState. Lifting after a drag leaves fling velocities in
 * touchPoint. Lifting without a drag hit-tests the label anchors to set selectedState.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * The cosmic scale's touch handling: a vertical drag travels along the distance axis (pull down to
 * go outward), a sideways drag turns the sky, a pinch zooms, and letting go leaves a fling in
 * touchPoint for the frame loop (StateEffect). A tap selects the nearest drawn label, or clears the
 * selection. Any touch stops flying and hides the hint.
 */
public final class PointerHandler implements PointerInputEventHandler {
    /** A tap moves less than this many dp. */
    static final float TOUCH_SLOP = 8.0f;
    /** A tap hits a label anchor within this many dp. */
    static final float HIT_RADIUS = 36.0f;
    /** The closest zoom: one decade a screen height. */
    static final float MIN_ZOOM = 1.0f;

    /**
     * A two-element array: [0] is the sideways fling and [1] is the outward fling, both per
     * second. It is zeroed on every down event and filled only when a drag is released.
     */
    public final float[] touchPoint;
    public final SkyViewState2 skyViewState;
    /**
     * Index i of items lines up with itemVisible[i], itemX[i] and itemY[i], the label anchor
     * positions in pixels from the last drawing.
     */
    public final ArrayList items;
    public final boolean[] itemVisible;
    public final float[] itemX;
    public final float[] itemY;
    public final View view;
    public final MutableValue flyingState;
    public final MutableValue hintState;
    /**
     * scaleState is the log10 centre of the view. targetState is how many decades one screen
     * height spans.
     */
    public final FloatCell scaleState;
    public final FloatCell targetState;
    public final FloatCell velocityState;
    public final MutableValue selectedState;

    public PointerHandler(float[] touchPoint, SkyViewState2 skyViewState, ArrayList items, boolean[] itemVisible, float[] itemX, float[] itemY, View view, MutableValue flyingState, MutableValue hintState, FloatCell scaleState, FloatCell targetState, FloatCell velocityState, MutableValue selectedState) {
        this.touchPoint = touchPoint;
        this.skyViewState = skyViewState;
        this.items = items;
        this.itemVisible = itemVisible;
        this.itemX = itemX;
        this.itemY = itemY;
        this.view = view;
        this.flyingState = flyingState;
        this.hintState = hintState;
        this.scaleState = scaleState;
        this.targetState = targetState;
        this.velocityState = velocityState;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object pointerInputScope, Continuation continuation) {
        // Each pointer input scope gets its own Loop, so the gesture fields below belong to a
        // single scope.
        return new Loop((CoroutineScope2) pointerInputScope, continuation).next(null);
    }

    private final class Loop extends PointerEventLoop {
        /**
         * These fields hold the gesture in progress. A down event resets them, and they are read
         * when the finger lifts.
         */
        private long downPosition;
        private boolean moved;
        private float velocityX;
        private float velocityY;

        Loop(CoroutineScope2 scope, Continuation completion) {
            super(scope, completion);
        }

        @Override
        protected void handle(PointerEvent event) {
            if (event.changes.isEmpty()) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            // The packed size holds the width in its high 32 bits and the height in its low 32
            // bits. Both are floored at 1 so the divisions below are safe.
            long size = scope.getBoundsSize();
            float width = Math.max(1, (int) (size >> 32));
            float height = Math.max(1, (int) size);
            float density = scope.getDensity();
            // A new touch clears any fling left from before and stops flying. It also hides the
            // hint right away, before we know whether this is a tap or a drag.
            if (change.changedToDown()) {
                downPosition = change.position;
                moved = false;
                velocityX = 0.0f;
                velocityY = 0.0f;
                touchPoint[0] = 0.0f;
                touchPoint[1] = 0.0f;
                flyingState.setValue(Boolean.FALSE);
                hintState.setValue(Boolean.FALSE);
                return;
            }
            // The pinch branch runs only while both of the first two pointers are pressed.
            // Otherwise the first pointer is treated as a drag or a tap.
            if (event.changes.size() >= 2 && change.pressed && event.changes.get(1).pressed) {
                // pinch: spreading the fingers shows fewer decades a screen height
                PointerInputChange other = event.changes.get(1);
                // The finger spread is measured now and at the previous event. Their ratio scales
                // the zoom: if the span grows from 100 to 200 px with targetState at 4, the new
                // value is 2.
                long now = PackedMath.minus(change.position, other.position);
                long before = PackedMath.minus(change.previousPosition, other.previousPosition);
                double spanNow = Math.hypot(PackedMath.x(now), PackedMath.y(now));
                double spanBefore = Math.hypot(PackedMath.x(before), PackedMath.y(before));
                // A pinch marks the gesture as moved, so lifting afterwards never selects
                // anything. It also clears the fling speeds, so no fling follows.
                moved = true;
                velocityX = 0.0f;
                velocityY = 0.0f;
                // A zero span would divide by zero or give an infinite zoom, so that event leaves
                // the zoom unchanged.
                if (spanNow > 0.0d && spanBefore > 0.0d) {
                    float zoom = (float) (targetState.getValue() * spanBefore / spanNow);
                    // The zoom is kept between one decade and the whole span of the scale, END_LOG
                    // minus MIN_LOG.
                    targetState.setValue(MathUtil.clamp(zoom, MIN_ZOOM, StateEffect.END_LOG - StateEffect.MIN_LOG));
                }
                change.consume();
                other.consume();
                return;
            }
            if (change.pressed) {
                // The change since the previous event drives this step, while the distance from
                // the down point decides the slop. The slop is measured in both directions.
                long delta = change.positionChange(false);
                float dx = PackedMath.x(delta);
                float dy = PackedMath.y(delta);
                long fromDown = PackedMath.minus(change.position, downPosition);
                if (Math.hypot(PackedMath.x(fromDown), PackedMath.y(fromDown)) > TOUCH_SLOP * density) {
                    moved = true;
                }
                // Until the touch passes the slop it may still be a tap, so nothing moves yet.
                if (!moved) {
                    return;
                }
                change.consume();
                // a screen height spans targetState decades; a screen width one day of right ascension
                float turn = -dx / width;
                // A full downward screen height adds targetState decades to the centre, taking the
                // view outward. The sum is then clamped to the scale's range.
                float travel = dy / height * targetState.getValue();
                velocityState.setValue(velocityState.getValue() + turn);
                scaleState.setValue(MathUtil.clamp(scaleState.getValue() + travel, StateEffect.MIN_LOG, StateEffect.END_LOG));
                // The view state's baseFovDegrees is set to the new scale value on every move.
                skyViewState.baseFovDegrees = scaleState.getValue();
                // The uptime values are in milliseconds, so dt is in seconds. The velocities are
                // therefore per second, for the fling left on release.
                float dt = (change.uptime - change.previousUptime) / 1000.0f;
                // Two events can share a timestamp. Skipping those keeps the last real velocity
                // and avoids dividing by zero.
                if (dt > 0.0f) {
                    velocityX = turn / dt;
                    velocityY = travel / dt;
                }
                return;
            }
            // Releasing a drag hands the last speeds to touchPoint for the frame loop. Releasing a
            // tap selects a label at the lift point.
            if (change.changedToUp()) {
                if (moved) {
                    touchPoint[0] = velocityX;
                    touchPoint[1] = velocityY;
                    return;
                }
                select(PackedMath.x(change.position), PackedMath.y(change.position), density);
            }
        }

        /** The drawn label anchor nearest the tap, if one is near enough; else no selection. */
        void select(float x, float y, float density) {
            // The search starts at the hit radius, so only anchors within HIT_RADIUS dp can win.
            // At a density of 2, that is 72 px.
            int best = -1;
            double bestDistance = HIT_RADIUS * density;
            // The loop stops at the shorter of items and itemVisible, so a list that has just
            // grown is not read past the end of a stale array.
            int count = Math.min(items.size(), itemVisible.length);
            for (int i = 0; i < count; i++) {
                if (!itemVisible[i]) {
                    continue;
                }
                double distance = Math.hypot(itemX[i] - x, itemY[i] - y);
                // With <=, a later anchor at exactly the same distance replaces an earlier one.
                if (distance <= bestDistance) {
                    bestDistance = distance;
                    best = i;
                }
            }
            // A haptic tick plays only when a label is hit. A miss silently clears the selection
            // to null.
            if (best >= 0) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            selectedState.setValue(best >= 0 ? items.get(best) : null);
        }
    }
}
