/*
 * Restart callback that replays SectionDivider with the changed bits saved at its first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TonightScreenKt.SectionDivider: re-runs it with the same changed bits. */
public final class SectionDividerUpdater implements Function2 {
    public final int changed;

    public SectionDividerUpdater(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg from the caller is ignored; the saved bits, with the lowest one set, are
        // passed through mixBits.
        TonightScreenKt.SectionDivider((Composer) composer, ComposerUtils.mixBits(changed | 1));
        return Unit.INSTANCE;
    }
}
