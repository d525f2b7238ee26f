package unnamed;

/**
 * Stateless singleton. invoke ignores both arguments and returns Unit immediately.
 */
public final class NoOpAction implements SuspendAction
{
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke(Object value,
                               Continuation2 continuation)
    {
        return Unit.INSTANCE;
    }
}
