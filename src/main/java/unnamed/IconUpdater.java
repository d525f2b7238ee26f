/*
 * Captures every argument of one icon call so that the composition can call it again with the same
 * values. invoke ignores the changed value it receives and uses the stored one instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ButtonComposables.icon: re-runs it with the same arguments. */
public final class IconUpdater implements Function2 {
    public final IconKind2 kind;
    public final long color;
    public final float size;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public IconUpdater(IconKind2 kind, long color, float size, Modifier2 modifier, int changed, int defaults) {
        this.kind = kind;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The lowest bit is set before mixing, so a stored 4 goes in as 5; defaults passes through
        // untouched.
        ButtonComposables.icon(kind, color, size, modifier, (Composer) composer, ComposerUtils.mixBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
