// Stands in for kotlinx.coroutines builders and internals (launch, coroutineScope, withContext, delay, yield, intercepted, resumeCancellableWith, exception handling).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineBuilders {
    // Returned by updateThreadContext: the app has no thread-context elements to install.
    public static final Object NO_THREAD_ELEMENTS = new Object();

    private CoroutineBuilders() {
    }

    /**
     * launch with the $default mask: bit 2 set means the default start; the call sites that pass
     * it clear are the ones that start UNDISPATCHED.
     */
    public static AbstractTask launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, block);
    }

    public static AbstractTask launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        CoroutineContext newContext = newCoroutineContext(scope.getCoroutineContext(), context == null ? EmptyCoroutineContext.INSTANCE : context);
        StandaloneCoroutine coroutine = new StandaloneCoroutine(newContext, start != CoroutineStart.LAZY);
        coroutine.runMode(start, coroutine, block);
        return coroutine;
    }

    /** Scope context plus the given one; Dispatchers.Default when neither names a dispatcher. */
    public static CoroutineContext newCoroutineContext(CoroutineContext scopeContext, CoroutineContext context) {
        CoroutineContext combined = scopeContext.plus(context);
        if (combined.get(ContinuationInterceptor.Key) == null) {
            combined = combined.plus(DefaultDispatcher.INSTANCE);
        }
        return combined;
    }

    /** CoroutineScope(context): adds a Job when the context has none. */
    public static CoroutineScope createScope(CoroutineContext context) {
        CoroutineContext scopeContext = context.get(Job.KEY) != null ? context : context.plus(new LinkedJob(null));
        return () -> scopeContext;
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        CoroutineSupport coroutine = new CoroutineSupport(continuation, continuation.getContext());
        return startUndispatchedOrReturn(coroutine, coroutine, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        CoroutineContext oldContext = continuation.getContext();
        CoroutineContext newContext = oldContext.plus(context);
        Job job = (Job) newContext.get(Job.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
        if (newContext == oldContext) {
            CoroutineSupport coroutine = new CoroutineSupport(continuation, newContext);
            return startUndispatchedOrReturn(coroutine, coroutine, block);
        }
        if (newContext.get(ContinuationInterceptor.Key) == oldContext.get(ContinuationInterceptor.Key)) {
            ThreadLocalContextElement coroutine = new ThreadLocalContextElement(continuation, newContext);
            return startUndispatchedOrReturn(coroutine, coroutine, block);
        }
        DispatchedCoroutine coroutine = new DispatchedCoroutine(continuation, newContext);
        coroutine.runMode(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine.getResult();
    }

    /** Runs the block's first step here; returns its result, or COROUTINE_SUSPENDED while it or its children run on. */
    public static Object startUndispatchedOrReturn(AbstractCoroutine coroutine, Object receiver, Function2 block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = new FailedState(e, false);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        Object state = coroutine.makeCompletingOnce(result);
        if (state == AbstractTask.COMPLETING_WAITING_CHILDREN) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (state instanceof FailedState) {
            throw sneaky(((FailedState) state).cause);
        }
        return unboxState(state);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableCall call = new CancellableCall(1, intercepted(continuation));
        call.initCancellability();
        if (timeMillis != Long.MAX_VALUE) {
            CoroutineContext.Element interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
            if (interceptor instanceof HandlerDispatcher) {
                ((HandlerDispatcher) interceptor).scheduleResume(timeMillis, call);
            } else {
                DefaultScheduler.scheduleResume(timeMillis, call);
            }
        }
        return call.getResult();
    }

    /** yield(): lets other tasks of the dispatcher run, and throws if the job was cancelled. */
    public static Object yieldNow(Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        Job job = (Job) context.get(Job.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
        CoroutineContext.Element interceptor = context.get(ContinuationInterceptor.Key);
        if (!(interceptor instanceof CoroutineDispatcher)) {
            return Unit.INSTANCE;
        }
        Continuation target = continuation;
        ((CoroutineDispatcher) interceptor).dispatchYield(context, () -> resumeCancellableWith(target, Unit.INSTANCE));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** createCoroutineUnintercepted in this code base's argument order. */
    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        if (block instanceof ContinuationImpl2) {
            return ((ContinuationImpl2) block).create(completion, receiver);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        if (continuation instanceof ContinuationImpl2) {
            return ((ContinuationImpl2) continuation).intercepted();
        }
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Resumes through the dispatcher; a cancelled job turns the result into its cancellation. */
    public static void resumeCancellableWith(Continuation continuation, Object result) {
        if (!(continuation instanceof DispatchedContinuation)) {
            continuation.resumeWith(result);
            return;
        }
        DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
        CoroutineContext context = dispatched.getContext();
        Runnable resume = () -> {
            Job job = (Job) context.get(Job.KEY);
            Object outcome = result;
            if (job != null && !job.isActive() && !(result instanceof kotlin.Result.Failure)) {
                outcome = ResultKt.createFailure(job.getCancellationException());
            }
            dispatched.continuation.resumeWith(outcome);
        };
        // Nested resumes that need no dispatch also run inline on this stack, whereas
        // kotlinx.coroutines queues nested undispatched resumes on the thread's event loop so the
        // stack does not keep deepening.
        if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatcher.dispatch(context, resume);
        } else {
            resume.run();
        }
    }

    /** The context's exception handler, else the platform pre-handler and the thread's uncaught handler. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Throwable failure = exception;
        ExceptionHandler handler = (ExceptionHandler) context.get(ExceptionHandler.KEY);
        if (handler != null) {
            try {
                handler.handleException(context, exception);
                return;
            } catch (Throwable t) {
                if (t != exception) {
                    failure = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    failure.addSuppressed(exception);
                }
            }
        }
        // Only a ReflectiveOperationException from the pre-handler is caught here, whereas
        // kotlinx.coroutines catches any throwable from its platform handlers and passes it, with
        // the original attached, to the thread's handler.
        try {
            new AndroidExceptionHandler().handleException(context, failure);
        } catch (ReflectiveOperationException ignored) {
            // The pre-handler could not be called; the thread's handler below still gets it.
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
    }

    /** A job's final state as a raw result. */
    public static Object recoverResult(Object state) {
        if (state instanceof FailedState) {
            return ResultKt.createFailure(((FailedState) state).cause);
        }
        return unboxState(state);
    }

    // Job states are stored unboxed here, so there is nothing to unwrap.
    public static Object unboxState(Object state) {
        return state;
    }

    /**
     * The context is ignored, so no ThreadContextElement it holds is ever installed, whereas
     * kotlinx.coroutines sets each one's thread state around every resume and restores it
     * afterwards.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        // Nothing was installed by updateThreadContext.
    }

    /** Finds the undispatched withContext coroutine above this frame and lets it restore the thread state. */
    public static ThreadLocalContextElement updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (context.get(ContextMarker.INSTANCE) == null) {
            return null;
        }
        Continuation frame = continuation;
        while (frame instanceof ContinuationImpl2) {
            frame = ((ContinuationImpl2) frame).completion;
            if (frame instanceof ThreadLocalContextElement) {
                ((ThreadLocalContextElement) frame).saveThreadLocalState(context, oldValue);
                return (ThreadLocalContextElement) frame;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
