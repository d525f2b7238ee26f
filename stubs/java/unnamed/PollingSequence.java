// Stands in for the Compose foundation sequence block that yields what a poller returns until it reports a SendFailure.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class PollingSequence implements Function2 {
    public final Function0 poller;

    public PollingSequence(Function0 poller, Continuation unused) {
        this.poller = poller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new Loop(poller, (SequenceScope) scope, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    static final class Loop extends ContinuationImpl2 {
        final Function0 poller;
        final SequenceScope scope;

        Loop(Function0 poller, SequenceScope scope, Continuation completion) {
            super(completion);
            this.poller = poller;
            this.scope = scope;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            while (true) {
                Object next = poller.invoke();
                if (next instanceof SendFailure) {
                    return Unit.INSTANCE;
                }
                if (scope.yield(next, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
    }
}
