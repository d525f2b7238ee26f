package unnamed;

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
		// This runs before context is assigned, so context is still null during P.
		P((Job) parentContext.k(DisplayBoundsPolicy.START_ALIGN));
		this.context = parentContext.i(this);
	}

	@Override
	public final String D() {
		return getClass().getSimpleName().concat(" was cancelled");
	}

	@Override
	public final void O(gj exception) {
		op.q(context, exception);
	}

	@Override
	public String T() {
		return super.T();
	}

	@Override
	public final void W(Object state) {
		if (state instanceof FailedState) {
			FailedState failure = (FailedState) state;
			// The flag in FailedState is read as a volatile int, and any nonzero value means handled.
			onCancelled(failure.a, db.a.getIntVolatile(failure, FailedState.b) != 0);
			return;
		}
		onCompleted(state);
	}

	@Override
	public final CoroutineContext e() {
		return this.context;
	}

	/**
	 * Called when the coroutine completes with an exception.
	 */
	public void onCancelled(Throwable exception, boolean handled) {
	}

	@Override
	public final CoroutineContext f() {
		return this.context;
	}

	/**
	 * Called when the coroutine completes with a value.
	 */
	public void onCompleted(Object value) {
	}

	@Override
	public final void g(Object result) {
		Throwable ex = b21.a(result);
		// A failure is wrapped as FailedState before S. If S returns wj0.f, z is not called.
		Object state = S(ex != null ? new FailedState(ex, false) : result);
		if (state == wj0.f)
			return;
		z(state);
	}

	/**
	 * Starts the given block with this coroutine as its continuation, according to the start mode.
	 */
	public final void runMode(ko mode, AbstractCoroutine receiver, Function2 block) {
		on1 unit = on1.a;
		// Ordinal 0 starts the block and, on failure, completes with the error and rethrows.
		// Ordinal 1 does nothing, and ordinal 2 resumes the block directly.
		switch (mode.ordinal()) {
			case 0:
				try {
					op.G(mu.K(mu.x(receiver, this, block)), unit);
				} catch (Throwable e) {
					g(new kotlin.Result.Failure(e));
					throw e;
				}
				break;
			case 1:
				break;
			case 2:
				mu.K(mu.x(receiver, this, block)).g(unit);
				break;
			// Runs the block in the calling thread with the context's thread state installed,
			// restoring it in finally even on failure.
			case 3: {
				Object result;
				try {
					CoroutineContext ctx = this.context;
					Object threadState = yh.v0(ctx, null);
					try {
						if (!(block instanceof ContinuationImpl2)) {
							result = mu.n0(block, receiver, this);
						} else {
							result = block.h(receiver, this);
						}
					} finally {
						yh.k0(ctx, threadState);
					}
				} catch (Throwable e) {
					// In this mode an exception becomes the coroutine's result and is not
					// rethrown.
					g(new kotlin.Result.Failure(e));
					return;
				}
				// A suspended block completes later, so g is not called now.
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					g(result);
				}
				break;
			}
			default:
				// Any other ordinal is handed to ha.f().
				ha.f();
		}
	}
}
