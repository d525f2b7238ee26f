package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutine extends AbstractTask implements Continuation, CoroutineScope {
	public final CoroutineContext context;

	/**
	 * Initializes the coroutine.
	 *
	 * @param parentContext the context of the parent coroutine.
	 * @param initParent    passed on to the job constructor.
	 */
	public AbstractCoroutine(CoroutineContext parentContext, boolean initParent) {
		super(initParent);
		// This runs before context is assigned, so context is still null during initialize.
		initialize((Job) parentContext.get(Job.KEY));
		this.context = parentContext.plus(this);
	}

	@Override
	public final String cancellationExceptionMessage() {
		return getClass().getSimpleName().concat(" was cancelled");
	}

	@Override
	public final void handleOnCompletionException(Throwable exception) {
		CoroutineBuilders.handleCoroutineException(context, exception);
	}

	@Override
	public String nameString() {
		return super.nameString();
	}

	@Override
	public final void onCompletionInternal(Object state) {
		if (state instanceof FailedState) {
			FailedState failure = (FailedState) state;
			// The flag in FailedState is read as a volatile int, and any nonzero value means handled.
			onCancelled(failure.cause, UnsafeHolder.UNSAFE.getIntVolatile(failure, FailedState.HANDLED_OFFSET) != 0);
			return;
		}
		onCompleted(state);
	}

	@Override
	public final CoroutineContext getContext() {
		return this.context;
	}

	/**
	 * Called when the coroutine completes with an exception.
	 */
	public void onCancelled(Throwable exception, boolean handled) {
	}

	@Override
	public final CoroutineContext getCoroutineContext() {
		return this.context;
	}

	/**
	 * Called when the coroutine completes with a value.
	 */
	public void onCompleted(Object value) {
	}

	@Override
	public final void resumeWith(Object result) {
		Throwable ex = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
		// A failure is wrapped as FailedState before makeCompletingOnce. If it returns COMPLETING_WAITING_CHILDREN, afterResume is not called.
		Object state = makeCompletingOnce(ex != null ? new FailedState(ex, false) : result);
		if (state == COMPLETING_WAITING_CHILDREN)
			return;
		afterResume(state);
	}

	/**
	 * Starts the given block with this coroutine as its continuation, according to the start mode.
	 */
	public final void runMode(CoroutineStart mode, AbstractCoroutine receiver, Function2 block) {
		Unit unit = Unit.INSTANCE;
		// Ordinal 0 starts the block and, on failure, completes with the error and rethrows.
		// Ordinal 1 does nothing, and ordinal 2 resumes the block directly.
		switch (mode.ordinal()) {
			case 0:
				try {
					CoroutineBuilders.resumeCancellableWith(CoroutineBuilders.intercepted(CoroutineBuilders.createCoroutineUnintercepted(receiver, this, block)), unit);
				} catch (Throwable e) {
					resumeWith(new kotlin.Result.Failure(e));
					throw e;
				}
				break;
			case 1:
				break;
			case 2:
				CoroutineBuilders.intercepted(CoroutineBuilders.createCoroutineUnintercepted(receiver, this, block)).resumeWith(unit);
				break;
			// Runs the block in the calling thread with the context's thread state installed,
			// restoring it in finally even on failure.
			case 3: {
				Object result;
				try {
					CoroutineContext ctx = this.context;
					Object threadState = CoroutineBuilders.updateThreadContext(ctx, null);
					try {
						if (!(block instanceof ContinuationImpl2)) {
							result = block.invoke(receiver, this);
						} else {
							result = block.invoke(receiver, this);
						}
					} finally {
						CoroutineBuilders.restoreThreadContext(ctx, threadState);
					}
				} catch (Throwable e) {
					// In this mode an exception becomes the coroutine's result and is not
					// rethrown.
					resumeWith(new kotlin.Result.Failure(e));
					return;
				}
				// A suspended block completes later, so resumeWith is not called now.
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					resumeWith(result);
				}
				break;
			}
			default:
				// Any other ordinal is a missing when-branch.
				throw new kotlin.NoWhenBranchMatchedException();
		}
	}
}
