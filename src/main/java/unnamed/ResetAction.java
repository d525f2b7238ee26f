/*
 * Returns the cosmic scale to its starting view. It writes the same shared state cells and fling
 * array that PointerHandler writes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0, "Back to Earth": stops flying, closes the detail, stops the fling and puts the
 * scale back at its start (centre 10^2.7 km, 5.2 decades a screen height).
 */
public final class ResetAction implements Function0 {
    public final float[] touchPoint;
    public final MutableValue flyingState;
    public final MutableValue selectedState;
    public final FloatCell scaleState;
    public final FloatCell targetState;
    public final byte kind;

    public ResetAction(float[] touchPoint, MutableValue flyingState, MutableValue selectedState, FloatCell scaleState, FloatCell targetState, byte kind) {
        this.touchPoint = touchPoint;
        this.flyingState = flyingState;
        this.selectedState = selectedState;
        this.scaleState = scaleState;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Flying is stopped first, so the frame loop does not go on moving the view after the
        // reset.
        flyingState.setValue(Boolean.FALSE);
        selectedState.setValue(null);
        touchPoint[0] = 0.0f;
        // Zeroing touchPoint drops any fling that PointerHandler left for the frame loop.
        // Otherwise the view would drift away from the reset position.
        touchPoint[1] = 0.0f;
        // the same start the screen takes from SkyViewState2 and its first target
        scaleState.setValue(2.7f);
        // 5.2 is within PointerHandler's pinch range only if END_LOG minus MIN_LOG is at least
        // 5.2. Those constants are not shown here.
        targetState.setValue(5.2f);
        return Unit.INSTANCE;
    }
}
