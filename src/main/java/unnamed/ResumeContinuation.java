/*
 * Resume state for a suspended ChoreographerFrameClock.resumeSuspend call, with a Pending slot
 * that is kept across the suspension. invokeSuspend stores the result, sets the sign bit of label
 * and re-enters resumeSuspend, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl2 {
    public Pending pending;
    public int label;
    public final ChoreographerFrameClock owner;
    public java.lang.Object result0;

    public ResumeContinuation(ChoreographerFrameClock owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeSuspend(null, this);
    }
}
