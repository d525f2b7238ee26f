/*
 * Keeps the ten arguments of one RunCard call, plus its changed and defaults bits, so the
 * composition runtime can re-run that card alone through invoke(composer, changed). invoke casts
 * the first argument to Composer, ignores the second and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TonightScreenKt.RunCard: re-runs it with the same arguments and bits. */
public final class RunCardUpdater implements Function2 {
    public final LevelConfig level;
    public final int stars;
    public final int best;
    public final boolean unlocked;
    public final String lockedText;
    public final boolean cleared;
    public final boolean perfect;
    public final boolean special;
    public final String title;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public RunCardUpdater(LevelConfig level, int stars, int best, boolean unlocked, String lockedText, boolean cleared,
            boolean perfect, boolean special, String title, Function0 onClick, int changed, int defaults) {
        this.level = level;
        this.stars = stars;
        this.best = best;
        this.unlocked = unlocked;
        this.lockedText = lockedText;
        this.cleared = cleared;
        this.perfect = perfect;
        this.special = special;
        this.title = title;
        this.onClick = onClick;
        // On every re-run, changed gets its low bit set and passes through mixBits. defaults is
        // handed back exactly as stored.
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        TonightScreenKt.RunCard(level, stars, best, unlocked, lockedText, cleared, perfect, special, title, onClick,
                (Composer) composer, ComposerUtils.mixBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
