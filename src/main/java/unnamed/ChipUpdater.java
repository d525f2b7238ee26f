/*
 * Calls ButtonComposables.chip again with the text, modifier, colour and click handler captured on
 * its first run. changed gets its lowest bit set and goes through ComposerUtils.mixBits, while the
 * argument passed in is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ButtonComposables.chip: re-runs it with the same arguments. */
public final class ChipUpdater implements Function2 {
    public final String text;
    public final Modifier2 modifier;
    public final long color;
    public final Function0 onClick;
    public final int changed;

    public ChipUpdater(String text, Modifier2 modifier, long color, Function0 onClick, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ButtonComposables.chip(text, modifier, color, onClick, (Composer) composer, ComposerUtils.mixBits(changed | 1));
        return Unit.INSTANCE;
    }
}
