// Stands in for kotlinx.coroutines.JobSupport: job states, parent/child cancellation and completion handlers.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * State is a ResultSink while the job is incomplete, then its final value or a FailedState.
 * Changes are made under the job's monitor; handlers run outside it.
 */
public abstract class AbstractTask extends AbstractCoroutineContextElement implements Job {
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();
    private static final Object COMPLETING_ALREADY = new Object();

    private volatile Object state;
    private volatile ParentLink parentHandle;
    // Offset of parentHandle: LinkedJob reads it to walk up the parent chain.
    public static final long stateOffset;

    public AbstractTask(boolean active) {
        super(Job.KEY);
        this.state = new ResultSink(active);
    }

    public final void initialize(Job parent) {
        if (parent == null) {
            return;
        }
        AbstractTask parentTask = (AbstractTask) parent;
        parentTask.start();
        ParentLink handle = parentTask.attachChild(this);
        parentHandle = handle;
        if (isCompleted() && handle != null) {
            handle.dispose();
            parentHandle = null;
        }
    }

    public final Object getState() {
        return state;
    }

    @Override
    public final boolean isActive() {
        Object s = state;
        return s instanceof ResultSink && ((ResultSink) s).active && ((ResultSink) s).rootCause == null;
    }

    @Override
    public boolean isCompleted() {
        return !(state instanceof ResultSink);
    }

    @Override
    public final boolean isCancelled() {
        Object s = state;
        return s instanceof FailedState || (s instanceof ResultSink && ((ResultSink) s).rootCause != null);
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            Object s = state;
            if (!(s instanceof ResultSink) || ((ResultSink) s).active) {
                return false;
            }
            ((ResultSink) s).active = true;
        }
        onStart();
        return true;
    }

    protected void onStart() {
    }

    // --- hooks (names as the existing subclasses override them) ---

    public String cancellationExceptionMessage() {
        return "Job was cancelled";
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    public void handleOnCompletionException(Throwable exception) {
        throw exception instanceof RuntimeException ? (RuntimeException) exception : new RuntimeException(exception);
    }

    public void onCompletionInternal(Object state) {
    }

    protected void afterCompletion(Object state) {
    }

    protected void afterResume(Object state) {
        afterCompletion(state);
    }

    protected boolean handleJobException(Throwable exception) {
        return false;
    }

    // A plain Job completes as soon as it is cancelled (once its children are done).
    public boolean isLinked() {
        return false;
    }

    // Whether a failure this job receives from a child counts as handled (kotlinx handlesException).
    protected boolean handlesException() {
        return true;
    }

    // coroutineScope/withContext rethrow to their caller instead of cancelling the parent.
    protected boolean isScopedCoroutine() {
        return false;
    }

    /** A child failed: cancel this job too unless the failure is a cancellation (kotlinx childCancelled). */
    public boolean isFatal(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause) && handlesException();
    }

    // --- cancellation ---

    @Override
    public final boolean cancel(CancellationException cause) {
        return cancelImpl(cause != null ? cause : new CancellationException(cancellationExceptionMessage()));
    }

    final void parentCancelled(AbstractTask parent) {
        cancelImpl(parent.childCancellationCause());
    }

    private CancellationException childCancellationCause() {
        Object s = state;
        Throwable cause = s instanceof ResultSink ? ((ResultSink) s).rootCause
                : s instanceof FailedState ? ((FailedState) s).cause : null;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        return withCause(new CancellationException("Parent job is " + (s instanceof ResultSink ? "Cancelling" : "Cancelled")), cause);
    }

    /**
     * When cancelling completes the job here, this stub never calls afterCompletion with the final
     * state, unlike kotlinx JobSupport.cancelImpl, which does.
     */
    final boolean cancelImpl(Throwable cause) {
        if (isLinked() && tryMakeCompleting(new FailedState(cause, false)) != COMPLETING_ALREADY) {
            return true;
        }
        ArrayList<BaseCompletion> toNotify;
        synchronized (this) {
            Object s = state;
            if (!(s instanceof ResultSink)) {
                return false;
            }
            ResultSink sink = (ResultSink) s;
            if (sink.rootCause != null) {
                return true;
            }
            if (!sink.active && !sink.completing) {
                toNotify = null;
            } else {
                sink.rootCause = cause;
                toNotify = cancellingNodes(sink);
            }
        }
        if (toNotify == null) {
            // Never started: cancelling completes it at once.
            tryMakeCompleting(new FailedState(cause, false));
            return true;
        }
        notifyCancelling(toNotify, cause);
        return true;
    }

    private static ArrayList<BaseCompletion> cancellingNodes(ResultSink sink) {
        ArrayList<BaseCompletion> nodes = new ArrayList<>();
        for (BaseCompletion node : sink.handlers) {
            if (node.isOnCancelling()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    private void notifyCancelling(ArrayList<BaseCompletion> nodes, Throwable cause) {
        notifyHandlers(nodes, cause);
        cancelParent(cause);
    }

    /**
     * Handler failures are wrapped in a plain RuntimeException in this stub, whereas kotlinx uses
     * CompletionHandlerException with the same message.
     */
    private void notifyHandlers(ArrayList<BaseCompletion> nodes, Throwable cause) {
        Throwable failure = null;
        for (BaseCompletion node : nodes) {
            try {
                node.invoke(cause);
            } catch (Throwable e) {
                if (failure == null) {
                    failure = new RuntimeException("Exception in completion handler " + node + " for " + this, e);
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            handleOnCompletionException(failure);
        }
    }

    private boolean cancelParent(Throwable cause) {
        if (isScopedCoroutine()) {
            return true;
        }
        boolean isCancellation = cause instanceof CancellationException;
        ParentLink parent = parentHandle;
        if (parent == null) {
            return isCancellation;
        }
        return parent.childCancelled(cause) || isCancellation;
    }

    // --- completion ---

    public final Object makeCompletingOnce(Object proposed) {
        Object result = tryMakeCompleting(proposed);
        if (result == COMPLETING_ALREADY) {
            throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposed,
                    proposed instanceof FailedState ? ((FailedState) proposed).cause : null);
        }
        return result;
    }

    private Object tryMakeCompleting(Object proposed) {
        ResultSink sink;
        ArrayList<BaseCompletion> toNotify = null;
        Throwable newCause = null;
        Child first;
        synchronized (this) {
            Object s = state;
            if (!(s instanceof ResultSink) || ((ResultSink) s).completing) {
                return COMPLETING_ALREADY;
            }
            sink = (ResultSink) s;
            sink.completing = true;
            if (proposed instanceof FailedState && sink.rootCause == null) {
                newCause = ((FailedState) proposed).cause;
                sink.rootCause = newCause;
                toNotify = cancellingNodes(sink);
            }
            first = childAfter(sink, null);
        }
        if (newCause != null) {
            notifyCancelling(toNotify, newCause);
        }
        if (first != null && tryWaitForChild(sink, first, proposed)) {
            return COMPLETING_WAITING_CHILDREN;
        }
        sink.handlers.close(new FailureSignal(2), 2);
        Child late = nextChild(first);
        if (late != null && tryWaitForChild(sink, late, proposed)) {
            return COMPLETING_WAITING_CHILDREN;
        }
        return finalState(sink, proposed);
    }

    private static Child childAfter(ResultSink sink, Child after) {
        ArrayList<BaseCompletion> list = sink.handlers;
        int start = after == null ? 0 : list.indexOf(after) + 1;
        for (int i = start; i < list.size(); i++) {
            if (list.get(i) instanceof Child) {
                return (Child) list.get(i);
            }
        }
        return null;
    }

    /** The child node after the given one in its parent's list (from the start if it was removed). */
    public static Child nextChild(Child child) {
        AbstractTask owner = child == null ? null : child.getTask();
        if (owner == null) {
            return null;
        }
        synchronized (owner) {
            Object s = owner.state;
            return s instanceof ResultSink ? childAfter((ResultSink) s, child) : null;
        }
    }

    /** Waits for the first child from the given one that is still incomplete; false if none is. */
    public final boolean tryWaitForChild(ResultSink sink, Child child, Object proposed) {
        Child next = child;
        while (next != null) {
            if (next.childJob.addIfIncomplete(new ResumeWithFallback(this, sink, next, proposed))) {
                return true;
            }
            next = nextChild(next);
        }
        return false;
    }

    private synchronized boolean addIfIncomplete(BaseCompletion node) {
        node.job = this;
        Object s = state;
        if (!(s instanceof ResultSink)) {
            return false;
        }
        ((ResultSink) s).handlers.add(node);
        return true;
    }

    /**
     * Only the chosen cause is kept: this stub attaches no other failures as suppressed
     * exceptions, which kotlinx adds when it finalizes the state.
     */
    public final Object finalState(ResultSink sink, Object proposed) {
        Throwable proposedCause = proposed instanceof FailedState ? ((FailedState) proposed).cause : null;
        Throwable root;
        synchronized (this) {
            root = sink.rootCause;
        }
        // A real failure wins over the cancellation it caused.
        Throwable cause = root == null || (root instanceof CancellationException && proposedCause != null
                && !(proposedCause instanceof CancellationException)) ? proposedCause : root;
        Object result = cause == null || cause == proposedCause ? proposed : new FailedState(cause, false);
        if (cause != null && (cancelParent(cause) || handleJobException(cause))) {
            ((FailedState) result).makeHandled();
        }
        onCompletionInternal(result);
        ArrayList<BaseCompletion> nodes;
        synchronized (this) {
            state = result;
            nodes = new ArrayList<>(sink.handlers);
            sink.handlers.clear();
        }
        ParentLink parent = parentHandle;
        if (parent != null) {
            parent.dispose();
            parentHandle = null;
        }
        notifyHandlers(nodes, cause);
        return result;
    }

    // --- children and handlers ---

    final ParentLink attachChild(AbstractTask childTask) {
        Child node = new Child(childTask);
        node.job = this;
        boolean attached = false;
        boolean cancelNow;
        synchronized (this) {
            Object s = state;
            if (s instanceof ResultSink) {
                ResultSink sink = (ResultSink) s;
                if ((sink.handlers.closed & 2) == 0) {
                    sink.handlers.add(node);
                    attached = true;
                }
                cancelNow = sink.rootCause != null;
            } else {
                cancelNow = s instanceof FailedState;
            }
        }
        if (cancelNow) {
            childTask.parentCancelled(this);
        }
        // Gives null when the child could not be added, and initialize leaves parentHandle null
        // without a parent. kotlinx uses NonDisposableHandle in both cases, so code here must
        // check for null.
        return attached ? node : null;
    }

    final synchronized void removeNode(BaseCompletion node) {
        Object s = state;
        if (s instanceof ResultSink) {
            ((ResultSink) s).handlers.remove(node);
        }
    }

    @Override
    public final BaseCompletion invokeOnCompletion(Function1 handler) {
        return installNode(new HandlerNode(handler), true);
    }

    public final BaseCompletion invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return installNode(onCancelling ? new OnceCompletion(handler) : new HandlerNode(handler), invokeImmediately);
    }

    public final BaseCompletion installNode(BaseCompletion node, boolean invokeImmediately) {
        Throwable cause;
        synchronized (this) {
            node.job = this;
            Object s = state;
            if (s instanceof ResultSink) {
                ResultSink sink = (ResultSink) s;
                if (!node.isOnCancelling() || sink.rootCause == null) {
                    sink.handlers.add(node);
                    return node;
                }
                cause = sink.rootCause;
            } else {
                cause = s instanceof FailedState ? ((FailedState) s).cause : null;
            }
        }
        if (invokeImmediately) {
            node.invoke(cause);
        }
        return node;
    }

    @Override
    public final CancellationException getCancellationException() {
        Object s = state;
        if (s instanceof ResultSink) {
            Throwable root = ((ResultSink) s).rootCause;
            if (root == null) {
                throw new IllegalStateException("Job is still new or active: " + this);
            }
            return toCancellation(root);
        }
        if (s instanceof FailedState) {
            return toCancellation(((FailedState) s).cause);
        }
        return new CancellationException(nameString() + " has completed normally");
    }

    private CancellationException toCancellation(Throwable cause) {
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        return withCause(new CancellationException(cancellationExceptionMessage()), cause);
    }

    static CancellationException withCause(CancellationException exception, Throwable cause) {
        exception.initCause(cause);
        return exception;
    }

    @Override
    public final Object join(Continuation continuation) {
        // A job that has not started is only waited on in this stub, never started, unlike kotlinx
        // join, which starts a lazy job first.
        if (isCompleted()) {
            return Unit.INSTANCE;
        }
        CancellableCall call = new CancellableCall(1, CoroutineBuilders.intercepted(continuation));
        call.initCancellability();
        BaseCompletion handle = installNode(new HandlerNode(cause -> {
            call.resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
        }), true);
        call.invokeOnCancellation(cause -> {
            handle.dispose();
            return Unit.INSTANCE;
        });
        return call.getResult();
    }

    @Override
    public String toString() {
        Object s = state;
        String text = s instanceof ResultSink
                ? (((ResultSink) s).rootCause != null ? "Cancelling" : ((ResultSink) s).completing ? "Completing" : ((ResultSink) s).active ? "Active" : "New")
                : s instanceof FailedState ? "Cancelled" : "Completed";
        return nameString() + "{" + text + "}@" + Integer.toHexString(System.identityHashCode(this));
    }

    private static final class HandlerNode extends BaseCompletion {
        private final Function1 handler;

        HandlerNode(Function1 handler) {
            this.handler = handler;
        }

        @Override
        public void invoke(Throwable cause) {
            handler.invoke(cause);
        }

        @Override
        public boolean isOnCancelling() {
            return false;
        }
    }

    static {
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(AbstractTask.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
