/*
 * Moves the playback's time offset one hour back (kind 0) or forward (any other kind), then gives
 * a clock-tick haptic.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "One hour earlier" (kind 0) and "One hour later" (kind 1) in the time row. */
public final class HourShiftAction implements Function0 {
    /**
     * One hour in milliseconds: 60 * 60 * 1000.
     */
    public static final long HOUR = 3600000L;

    public final View view;
    public final CloseAction playback;
    public final byte kind;

    public HourShiftAction(View view, CloseAction playback, byte kind) {
        this.view = view;
        this.playback = playback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // This is a read then a write, so an offset of 0 becomes -3600000 for kind 0 and 3600000
        // for kind 1.
        playback.setTimeOffset(playback.getTimeOffset() + (kind == 0 ? -HOUR : HOUR));
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        return Unit.INSTANCE;
    }
}
