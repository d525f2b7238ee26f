// Stands in for Compose foundation's MutatorMutex.mutateWith as the block of a coroutineScope: interrupts a
// lower-priority mutation, takes the lock, runs block(receiver), then releases.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class MutateLambda implements Function2 {
    public final ScrollPriority priority;
    public final MutatorMutex mutex;
    public final Function2 block;
    public final Object receiver;

    public MutateLambda(ScrollPriority priority, MutatorMutex mutex, Function2 block, Object receiver, Continuation unused) {
        this.priority = priority;
        this.mutex = mutex;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Job job = (Job) ((CoroutineScope) scope).getCoroutineContext().get(Job.KEY);
        mutex.begin(priority != null ? priority : ScrollPriority.Default, job);
        return new Run(this, job, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    /** label 1: waiting for the lock; 2: the block runs. */
    static final class Run extends ContinuationImpl2 {
        final MutateLambda owner;
        final Job job;
        int label;

        Run(MutateLambda owner, Job job, Continuation completion) {
            super(completion);
            this.owner = owner;
            this.job = job;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label == 0) {
                try {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = owner.mutex.lock.lock(null, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    // Unlike Compose's mutateWith, which clears its mutator only in a finally
                    // inside withLock, this also ends the job's turn when taking the lock fails,
                    // here and in the next catch.
                    owner.mutex.end(job);
                    throw e;
                }
            }
            if (label == 1) {
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable e) {
                    // Cancelled while waiting: the lock was never taken.
                    owner.mutex.end(job);
                    throw e;
                }
                label = 2;
                try {
                    result = owner.block.invoke(owner.receiver, this);
                } catch (Throwable e) {
                    release();
                    throw e;
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            release();
            ResultKt.throwOnFailure(result);
            return result;
        }

        private void release() {
            owner.mutex.end(job);
            owner.mutex.lock.unlock(null);
        }
    }
}
