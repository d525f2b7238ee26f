/*
 * A resumable state machine in which label records where the run suspended: 0 at the start, 1
 * while joining the previous job, 2 while running the block. Each resume re-enters the switch at
 * that case. create copies the captured fields into a fresh instance and stores the scope, and
 * invoke starts that instance with Unit. release runs both when the block returns and when it
 * throws synchronously.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1, one run of a JobHolder: cancels and joins the previous run, calls the holder's block,
 * then empties the holder's slot if it still holds this run.
 */
public final class JobLambda extends TaggedNodeBase implements Function2 {
    public final Job previous;
    public final JobHolder holder;
    public final byte kind;
    /**
     * Set by create and passed to the block. It is null on an instance made by the constructor
     * alone.
     */
    public Object scope;
    public int label;

    public JobLambda(Job previous, JobHolder holder, Continuation continuation, byte kind) {
        super(2, continuation);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JobLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        JobLambda lambda = new JobLambda(previous, holder, completion, kind);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // With no previous run the join is skipped and control falls straight into case 1.
                if (previous != null) {
                    previous.cancel(null);
                    // label is set before join, so a suspended join resumes in case 1.
                    label = 1;
                    if (previous.join(this) == suspended) return suspended;
                }
                // fall through once the previous run has ended
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                try {
                    // label is already 2, so if the block suspends, its later result resumes in
                    // case 2.
                    result = holder.block.invoke(scope, this);
                } catch (Throwable throwable) {
                    // A synchronous throw never reaches case 2, so the slot must be freed here.
                    release();
                    throw throwable;
                }
                if (result == suspended) return suspended;
                // fall through with the block's result
            case 2:
                release();
                // release comes before the failure check, so a block that fails after suspending
                // still frees the slot.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private void release() {
        // Compares against this coroutine's own job. If a newer run B has replaced it, the slot
        // still holds B when run A ends.
        Job own = (Job) getContext().get(Job.KEY);
        if (own != null) {
            holder.jobRef.compareAndSet(own, null);
        }
    }
}
