package unnamed;

public abstract class RestrictedSuspendImpl
extends ContinuationBase {
    public RestrictedSuspendImpl(Continuation2 completion) {
        super(completion);
        // A completion with any other context is rejected. getContext always reports the empty
        // context.
        if (completion != null && completion.getContext() != EmptyContexts.EMPTY) {
            Checks.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyContexts.EMPTY;
    }
}
