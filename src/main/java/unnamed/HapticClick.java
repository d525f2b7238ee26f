/*
 * Makes a settings row's click give a virtual-key haptic tick on the view before the row's own
 * action runs. Only kind 0 is handled, and any other kind throws.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click of TonightScreenKt.SettingRow (kind 0): a key tick on the view, then the row's action. */
public final class HapticClick implements Function0 {
    public final View view;
    public final Function0 onClick;
    public final byte kind;

    public HapticClick(View view, Function0 onClick, byte kind) {
        this.view = view;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The feedback comes first, so the tick is still felt if onClick throws.
        this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
