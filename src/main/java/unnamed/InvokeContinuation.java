/*
 * Keeps the locals of one suspended InvokeOwner.runSuspend call: the text, the entry, a long and
 * an extra object. Resuming stores the result, sets the sign bit of label and re-enters
 * runSuspend, passing itself.
 */
package unnamed;

public final class InvokeContinuation extends ContinuationImpl2 {
    public CharSequence text;
    public Object result2;
    public Entry entry;
    public long result1;
    public Object result0;
    public int label;
    public final InvokeOwner owner;

    public InvokeContinuation(InvokeOwner owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, 0L, null, this);
    }
}
