/*
 * Holds the arguments of one divider call, so the composer can run the divider again with them
 * when that part of the screen recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ButtonComposables.divider: re-runs it with the same arguments. */
public final class DividerUpdater implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier2 modifier;

    public DividerUpdater(int changed, int defaults, Modifier2 modifier) {
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed bits get their lowest bit set before ComposerUtils.mixBits. The
        // divider is re-run with the defaults and modifier captured at the first call.
        ButtonComposables.divider(ComposerUtils.mixBits(changed | 1), defaults, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
