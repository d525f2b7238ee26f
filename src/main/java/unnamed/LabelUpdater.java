/*
 * Captures every argument of one pressableLabel call so the composition can call it again. The
 * second argument of invoke is ignored in favour of the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ButtonComposables.pressableLabel: re-runs it with the same arguments. */
public final class LabelUpdater implements Function2 {
    public final String text;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public LabelUpdater(String text, Modifier2 modifier, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is forced on before mixing, so a stored 2 goes in as 3; defaults is passed through
        // as it was stored.
        ButtonComposables.pressableLabel(text, modifier, onClick, (Composer) composer, ComposerUtils.mixBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
