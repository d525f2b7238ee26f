/*
 * A one-shot coroutine body that, when run, copies the negation of hintState into
 * skyViewState.trackingEnabled. invoke makes a fresh copy through create, which carries kind
 * along, and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0, the cosmic scale's effect keyed on the hint: keeps SkyViewState2.trackingEnabled as
 * "the hint is gone", so a screen composed later starts with the hint shown only if it still is.
 */
public final class SyncEffect extends TaggedNodeBase implements Function2 {
    public final SkyViewState2 skyViewState;
    public final MutableValue hintState;
    public final byte kind;

    public SyncEffect(SkyViewState2 skyViewState, MutableValue hintState, Continuation continuation, byte kind) {
        super(2, continuation);
        this.skyViewState = skyViewState;
        this.hintState = hintState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SyncEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SyncEffect(skyViewState, hintState, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs once per launch and never suspends, so the write happens in the same step; a hint
        // value of true stores false.
        skyViewState.trackingEnabled = !((Boolean) hintState.getValue()).booleanValue();
        return Unit.INSTANCE;
    }
}
