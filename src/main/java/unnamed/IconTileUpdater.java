/*
 * Captures every argument of one iconTile call so that the composition can call it again when that
 * scope recomposes. invoke ignores its second argument. It passes the stored changed flags with
 * bit 0 forced on through ComposerUtils.mixBits, and the defaults unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ButtonComposables.iconTile: re-runs it with the same arguments. */
public final class IconTileUpdater implements Function2 {
    public final Modifier2 modifier;
    public final float size;
    public final long color;
    public final Function0 onClick;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public IconTileUpdater(Modifier2 modifier, float size, long color, Function0 onClick, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the lowest bit before mixing, so a stored 6 goes in as 7 and a stored 7
        // stays 7.
        ButtonComposables.iconTile(modifier, size, color, onClick, content, (Composer) composer, ComposerUtils.mixBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
