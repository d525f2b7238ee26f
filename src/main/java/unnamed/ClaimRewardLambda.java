/*
 * A click action that first records the reward fact as read in the game preferences, then replaces
 * the result state with a RunResult holding only that fact.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The end-of-run claim (kind 0): the reward's fact card is read, counted and shown. */
public final class ClaimRewardLambda implements Function0 {
    public final QuizFact reward;
    public final GamePreferences prefs;
    public final MutableState result;
    public final byte kind;

    public ClaimRewardLambda(QuizFact reward, GamePreferences prefs, MutableState result, byte kind) {
        this.reward = reward;
        this.prefs = prefs;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 is handled; any other kind throws instead of silently doing nothing.
        if (this.kind != 0) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The preferences are updated before the result state changes, so the read mark is already
        // stored when observers see the new result.
        RunResult.markRead(this.prefs, this.reward);
        this.result.setValue(new RunResult(null, null, this.reward, false));
        return Unit.INSTANCE;
    }
}
