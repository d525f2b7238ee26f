/*
 * Calls ButtonComposables.caption again with the arguments captured on its first run. It sets the
 * lowest bit of changed and passes the result through ComposerUtils.mixBits; the incoming changed
 * argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ButtonComposables.caption: re-runs it with the same arguments. */
public final class CaptionUpdater implements Function2 {
    public final String text;
    public final long color;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public CaptionUpdater(String text, long color, Modifier2 modifier, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ButtonComposables.caption(text, color, modifier, (Composer) composer, ComposerUtils.mixBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
