/*
 * When passed is set without failed, records the eased gate once. The shared state flips for the
 * running UI, and the preferences key gateEased is written so the change persists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The star-gate quiz's outcome, run as an effect when its limits change: three right answers
 * before the second wrong one ease the gate from 9 to 6 stars, for good.
 */
public final class ButtonEffect implements Function2 {
    public final boolean passed;
    public final boolean failed;
    public final GamePreferences prefs;

    public ButtonEffect(boolean passed, boolean failed, GamePreferences prefs, Continuation unused) {
        this.passed = passed;
        this.failed = failed;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Once gateEased is true the check fails, so later runs write nothing.
        if (this.passed && !this.failed && !(Boolean) this.prefs.gateEased.getValue()) {
            this.prefs.gateEased.setValue(Boolean.TRUE);
            this.prefs.prefs.edit().putBoolean("gateEased", true).apply();
        }
        return Unit.INSTANCE;
    }
}
