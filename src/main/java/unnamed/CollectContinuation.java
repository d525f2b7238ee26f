/*
 * Holds the locals and resume state of one suspended Collector.collectSuspend call. On resumption
 * it stores the result, sets the sign bit of label and calls collectSuspend again, passing itself
 * so the call continues from that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl2 {
    public Block result1;
    public Object result0;
    public int label;
    public final Collector owner;

    public CollectContinuation(Collector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSuspend(null, this);
    }
}
