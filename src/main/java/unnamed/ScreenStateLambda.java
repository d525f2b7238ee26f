/*
 * Zero-argument callbacks that each write one fixed value into a shared state chosen by kind.
 * Kinds 9, 10, 15 and 16 write a navigation target, 11 and 12 a pause flag, and 14 null. The
 * caller must pass a state of the matching type, since nothing here checks it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The game screen's one-state callbacks, chosen by kind: 9 opens the collection, 10 the settings,
 * 15 and 16 go back home from them, 11 pauses the run, 12 resumes it (the pause menu's "Resume")
 * and 14 leaves it.
 */
public final class ScreenStateLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    /**
     * A single class serves many callbacks; kind picks the value written on invoke.
     */
    public ScreenStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                this.state.setValue(NavigationKind.Guide);
                break;
            case 10:
                this.state.setValue(NavigationKind.Gate);
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                // No session means no run: the home screen shows again.
                this.state.setValue(null);
                break;
            case 15:
            // Both back actions lead to the same place, so either screen returns to Map.
            case 16:
                this.state.setValue(NavigationKind.Map);
                break;
            // Kind 13 and any unlisted kind fail at the first click rather than writing a value.
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
