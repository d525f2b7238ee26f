/*
 * Continuation that resumes PointerUtils.waitForUpOrCancellation: on each resume it saves the
 * result, flags the label, and calls that function again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl2 {

    public DispatchPass ownerSuspending;
    public CoroutineScope2 receiver;
    public int label;
    public Object result;

    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the step stored in the
        // lower bits intact.
        this.label = this.label | Integer.MIN_VALUE;
        return PointerUtils.waitForUpOrCancellation(null, null, this);
    }

}
