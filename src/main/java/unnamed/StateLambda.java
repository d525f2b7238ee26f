/*
 * Defers one StateComposer.apply call with a modifier, a dispatcher, a Function1 observer and
 * flags, runnable later as a Function2 with a Composer. The Integer it receives is unboxed and
 * ignored, and mixBits(1) is always passed as the changed bits. It returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2
{
    public final Modifier2 modifier;

    public final StateDispatcher dispatcher;

    public final Function1 observer;

    public final byte flags;

    public StateLambda(Modifier2 modifier,
                       StateDispatcher dispatcher,
                       Function1 observer,
                       int index,
                       int flags) {
        this.modifier = modifier;
        this.dispatcher = dispatcher;
        this.observer = observer;
        // The cast keeps only the low 8 bits, so flags 0x102 is stored as 2 and reaches apply as
        // that byte.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        Composer _composer = (Composer) composer;
        ((Integer) changed).intValue();

        int updated = ComposerUtils.mixBits(1);

        StateComposer.apply(
            this.modifier,
            this.dispatcher,
            this.observer,
            _composer,
            updated,
            this.flags
        );
        return Unit.INSTANCE;
    }
}
