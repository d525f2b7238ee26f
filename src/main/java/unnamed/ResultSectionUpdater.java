/*
 * Holds every argument of one ResultSection call so the composition runtime can call that section
 * again as a Function2 of (composer, changed). The constructor only copies the eighteen values
 * into final fields. invoke hands them back in the same order, together with the composer it
 * receives, and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TonightScreenKt.ResultSection: re-runs it with the same arguments. */
public final class ResultSectionUpdater implements Function2 {
    public final EffectConfig session;
    public final GameState sim;
    public final int starsEarned;
    public final boolean newRecord;
    public final int best;
    public final LevelConfig nextLevel;
    public final List creatures;
    public final String skyNote;
    public final Function0 onDismissNote;
    public final Modifier2 modifier;
    public final boolean canContinue;
    public final Function0 onClaim;
    public final Function0 onDone;
    public final Function0 onRetry;
    public final Function2 onPlay;
    public final Function0 onExit;
    /**
     * These are the caller's two changed-bit words, kept as they were. invoke rebuilds the bits it
     * passes from these two fields and ignores its own second argument.
     */
    public final int changed;
    public final int changed1;

    public ResultSectionUpdater(EffectConfig session, GameState sim, int starsEarned, boolean newRecord, int best,
            LevelConfig nextLevel, List creatures, String skyNote, Function0 onDismissNote, Modifier2 modifier,
            boolean canContinue, Function0 onClaim, Function0 onDone, Function0 onRetry, Function2 onPlay,
            Function0 onExit, int changed, int changed1) {
        this.session = session;
        this.sim = sim;
        this.starsEarned = starsEarned;
        this.newRecord = newRecord;
        this.best = best;
        this.nextLevel = nextLevel;
        this.creatures = creatures;
        this.skyNote = skyNote;
        this.onDismissNote = onDismissNote;
        this.modifier = modifier;
        this.canContinue = canContinue;
        this.onClaim = onClaim;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.onPlay = onPlay;
        this.onExit = onExit;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The first word gets its low bit set before mixBits, while the second goes through
        // mixBits as stored, so the two words are not treated alike.
        TonightScreenKt.ResultSection(session, sim, starsEarned, newRecord, best, nextLevel, creatures, skyNote,
                onDismissNote, modifier, canContinue, onClaim, onDone, onRetry, onPlay, onExit, (Composer) composer,
                ComposerUtils.mixBits(changed | 1), ComposerUtils.mixBits(changed1));
        return Unit.INSTANCE;
    }
}
