/*
 * Continuation for a suspending call on SuspendTarget: on resume it stores the result, sets the
 * sign bit of label and re-enters runSuspend with itself and a null first argument.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationImpl2 {
    public final SuspendTarget coroutine;
    public PendingStep state;
    public Object result;
    public int label;

    public ContinuationImpl(SuspendTarget target, ContinuationImpl2 completion) {
        super(completion);
        this.coroutine = target;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.runSuspend(null, this);
    }
}
