/*
 * Defers one ComposeStateFactory.render call. It keeps the enabled flag, colors, shape and flags,
 * and when run as a Function2 with a Composer it passes them on, using flags with bit 0 forced on
 * and then run through ComposerUtils.mixBits. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2
{
    public final boolean enabled;

    public final ColorScheme colors;

    public final DragOwner shape;

    public final int flags;

    public ComposableLambdaWrapper(boolean enabled,
                                   ColorScheme colors,
                                   DragOwner shape,
                                   int flags) {
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        // Both casts throw ClassCastException on the wrong type. changed is unboxed but its value
        // is discarded, so only the stored flags feed the bits passed to render.
        Composer _composer = (Composer) composer;

        ((Integer) changed).intValue();

        int updated = ComposerUtils.mixBits(this.flags | 1);

        ComposeStateFactory.render(
            this.enabled,
            this.colors,
            this.shape,
            _composer,
            updated
        );

        return Unit.INSTANCE;
    }
}
