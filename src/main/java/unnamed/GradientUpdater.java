/*
 * Captures one gradientBox call's modifier, content and change flags so the composer can replay
 * that call later with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/** Kind 1: restart block of ButtonComposables.gradientBox, re-running it with the same arguments. */
public final class GradientUpdater implements Function2 {
    public final byte kind;
    public final int changed;
    public final Modifier2 modifier;
    public final Function3 content;

    public GradientUpdater(byte kind, int changed, Modifier2 modifier, Function3 content) {
        this.kind = kind;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored; bit 1 is forced on in the saved flags before
        // mixBits.
        ButtonComposables.gradientBox(modifier, content, (Composer) composer, ComposerUtils.mixBits(changed | 1));
        return Unit.INSTANCE;
    }
}
