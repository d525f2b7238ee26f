/*
 * Continuation that resumes DrawState.runState: invokeSuspend stores the result and re-enters
 * runState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState
extends ContinuationImpl2 {
    public final DrawState owner;
    public Object result;
    public int label;
    public long unusedOffset;

    public ContinuationState(DrawState this$0, Continuation completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label follows the Kotlin convention that tells runState it is
        // being resumed with this continuation rather than called anew.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.runState(0L, null, this);
    }
}
