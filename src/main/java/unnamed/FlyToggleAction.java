/*
 * The action behind the fly/pause button. It reads the current flying flag, inverts it and gives
 * haptic feedback. When starting, it clears the selection and pulls the scale back to 2.7 if it
 * has reached END_LOG. The flying flag is written last.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Fly outward" / "Pause": flips flying. Starting a flight closes the detail and, from the edge
 * of the universe, starts again near Earth.
 */
public final class FlyToggleAction implements Function0 {
    public final View view;
    public final MutableValue flyingState;
    public final FloatCell scaleState;
    public final MutableValue selectedState;

    public FlyToggleAction(View view, MutableValue flyingState, FloatCell scaleState, MutableValue selectedState) {
        this.view = view;
        this.flyingState = flyingState;
        this.scaleState = scaleState;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke() {
        // The new value is computed from the current one, so repeated taps alternate between
        // flying and paused.
        boolean flying = !((Boolean) flyingState.getValue()).booleanValue();
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // Pausing changes nothing but the flag; the selection and scale are left as they are.
        if (flying) {
            selectedState.setValue(null);
            // The reset happens only at or beyond END_LOG; any smaller scale is left where it is.
            if (scaleState.getValue() >= StateEffect.END_LOG) {
                scaleState.setValue(2.7f);
            }
        }
        flyingState.setValue(Boolean.valueOf(flying));
        return Unit.INSTANCE;
    }
}
