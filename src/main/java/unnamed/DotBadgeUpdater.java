/*
 * Holds the arguments of one DotBadge call, so the composer can run the badge again with them when
 * that part of the screen recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TonightScreenKt.DotBadge: re-runs it with the same count and modifier. */
public final class DotBadgeUpdater implements Function2 {
    public final int count;
    public final int changed;
    public final Modifier2 modifier;

    public DotBadgeUpdater(int count, int changed, Modifier2 modifier) {
        this.count = count;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The count and modifier from the first call are reused as they are. Only the changed bits
        // are rebuilt, with the lowest bit set, through ComposerUtils.mixBits.
        TonightScreenKt.DotBadge(count, ComposerUtils.mixBits(changed | 1), (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
