/*
 * Handles taps on the game's settings rows. Each tap changes one preference held in
 * GamePreferences and writes the same value to its SharedPreferences, so the screen and the saved
 * file agree. Six rows flip a boolean; the reach row steps through three values.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of the game's "How it plays" settings: kind 1 sound, 2 vibration, 3 assist, 4 one-handed
 * slow time, 5 left-handed, 6 steering reach (Normal, Wide, Widest in turn), 7 suggest looking up.
 * Each flips its state and saves it to the "outbound" prefs.
 */
public final class PreferenceToggle implements Function0 {
    public final GamePreferences prefs;
    public final byte kind;

    public PreferenceToggle(GamePreferences prefs, byte kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    /**
     * Reads the current value, negates it and shows it, then saves it. apply() writes in the
     * background, so the new value shows at once even before it is on disk. The state must hold a
     * Boolean, because a null value fails when it is unboxed.
     */
    private void flip(ParcelableMutableState state, String key) {
        boolean next = !(Boolean) state.getValue();
        state.setValue(next);
        prefs.prefs.edit().putBoolean(key, next).apply();
    }

    @Override
    public final Object invoke() {
        GamePreferences p = prefs;
        switch (kind) {
            case 1: flip(p.sound, "sound"); break;
            case 2: flip(p.haptics, "haptics"); break;
            case 3: flip(p.assist, "assist"); break;
            case 4: flip(p.slowOnHold, "slowOnHold"); break;
            case 5: flip(p.leftHanded, "leftHanded"); break;
            case 6: {
                // The reach wraps through 0, 1 and 2: from 2, the next tap gives (2 + 1) % 3 = 0.
                int next = (p.getReach() + 1) % 3;
                p.reach.setValue(next);
                SharedPreferences.Editor editor = p.prefs.edit();
                editor.putInt("reach", next).apply();
                break;
            }
            // Every kind not matched above flips lookUp, which includes kind 7.
            default: flip(p.lookUp, "lookUp"); break;
        }
        return Unit.INSTANCE;
    }
}
