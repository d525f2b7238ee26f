/*
 * A click action that flips the seen mark for one key in the sky state, then gives haptic
 * confirmation through the view.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 9: the "I've seen this" chip puts the object in the sky journal or takes it out, with a tick. */
public final class ClickLambda implements Function0 {
    public final View view;
    public final SkyViewState2 state;
    public final String key;
    public final byte kind;

    public ClickLambda(View view, SkyViewState2 state, String key, byte kind) {
        this.view = view;
        this.state = state;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The toggle runs before the haptic tick. Toggling the same key twice leaves the journal
        // as it was.
        state.toggleSeen(key);
        // CONFIRM is the platform's haptic constant for an accepted action.
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        return Unit.INSTANCE;
    }
}
