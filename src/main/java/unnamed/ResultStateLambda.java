/*
 * Callback that revives a crashed run in place. It writes into the shared GameState and flips the
 * screen's state holders, rather than building a new run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Carry on flying" (kind 2), once per crashed run: the ship is set flying again with the base
 * hull and a moment of safety, and the end section and any card close.
 */
public final class ResultStateLambda implements Function0 {
    public final GameState sim;
    public final State continued;
    public final State ended;
    public final MutableState result;
    public final byte kind;

    public ResultStateLambda(GameState sim, State continued, State ended, MutableState result, byte kind) {
        this.sim = sim;
        this.continued = continued;
        this.ended = ended;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 2 throws IllegalStateException before the game is touched.
        if (this.kind != 2) {
            throw new IllegalStateException("kind " + this.kind);
        }
        GameState game = this.sim;
        // A run ends below 8 hull, so it comes back with the 24 it started from.
        game.hull = Math.max(game.hull, 24f);
        // The invulnerable time is set before the state goes back to Running, so the ship is
        // already protected when the run resumes.
        game.invulnerableTime = 2f;
        game.state = RunState.Running;
        ((MutableState) this.continued).setValue(Boolean.TRUE);
        ((MutableState) this.ended).setValue(Boolean.FALSE);
        // Clearing the result closes whatever card was shown, only after both flags are set.
        this.result.setValue(null);
        return Unit.INSTANCE;
    }
}
