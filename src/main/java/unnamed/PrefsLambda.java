/*
 * Turns off the look-up suggestion from the result card. It clears the lookUp state and saves
 * false under the "lookUp" key, the same key the settings toggle uses, so both places stay in
 * step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The result's sky note dismissal (kind 0): stops suggesting looking up, as the setting does. */
public final class PrefsLambda implements Function0 {
    public final GamePreferences prefs;
    public final byte kind;

    public PrefsLambda(GamePreferences prefs, byte kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 is accepted; any other kind fails at once.
        if (this.kind != 0) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The state is set to false rather than flipped, so a repeated tap keeps it off.
        this.prefs.lookUp.setValue(Boolean.FALSE);
        this.prefs.prefs.edit().putBoolean("lookUp", false).apply();
        return Unit.INSTANCE;
    }
}
