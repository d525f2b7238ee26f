/*
 * A single shared, stateless Function2 that ignores both arguments and returns Unit.INSTANCE, so
 * one INSTANCE serves every caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpAction implements Function2
{
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke(Object value,
                               Object continuation)
    {
        return Unit.INSTANCE;
    }
}
