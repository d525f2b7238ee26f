/*
 * Composable body that emits the held modifier through RememberUtils.box. It passes the stored
 * flags with bit 0 forced on, after ComposerUtils.mixBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionBlock implements Function2 {
    public final Modifier2 modifier;
    public final byte flags;

    public CompositionBlock(Modifier2 modifier2, int i) {
        this.modifier = modifier2;
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only unboxed, never used. With flags 0 the value passed to
        // mixBits is 1, and with flags 6 it is 7.
        int mixBits = ComposerUtils.mixBits(this.flags | 1);
        RememberUtils.box(this.modifier, composer, mixBits);
        return Unit.INSTANCE;
    }
}
