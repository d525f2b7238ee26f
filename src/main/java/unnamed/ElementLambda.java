/*
 * Captures the arguments of one iconButton call so that a composer can run it later as a
 * Function2: an icon source, a label, a modifier, the enabled flag, a weight, a Function0 and a
 * byte of flags. The stored values pass through unchanged apart from the bit handling described
 * below, and the call always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred ButtonComposables.iconButton call. changed must be an Integer; only changedBits with bit 0
 * forced on reaches the call.
 */
public final class ElementLambda implements Function2
{
    public final IconKind2 source;

    public final String label;

    public final Modifier2 modifier;

    public final boolean enabled;

    public final float weight;

    public final Function0 alignment;

    public final byte flags;

    public final int changedBits;

    public ElementLambda(IconKind2 source,
                         String label,
                         Modifier2 modifier,
                         boolean enabled,
                         float weight,
                         Function0 alignment,
                         int changedBits,
                         int flags) {
        this.source = source;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.weight = weight;
        this.alignment = alignment;
        this.changedBits = changedBits;
        // The cast to byte keeps only the low 8 bits: flags 0x105 is stored as 5, and 0xFF becomes
        // -1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer,
                               Object changed)
    {
        Composer _composer = (Composer) composer;

        ((Integer) changed).intValue();

        // The changed argument is unboxed but ignored, so two invocations with different changed
        // values produce identical calls. For example, changedBits 6 becomes mixBits(7).
        int updated = ComposerUtils.mixBits(this.changedBits | 1);

        ButtonComposables.iconButton(
            this.source,
            this.label,
            this.modifier,
            this.enabled,
            this.weight,
            this.alignment,
            _composer,
            updated,
            this.flags
        );
        return Unit.INSTANCE;
    }
}
