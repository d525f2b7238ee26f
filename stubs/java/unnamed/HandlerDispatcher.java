// Stands in for kotlinx.coroutines.android.HandlerContext: Dispatchers.Main as a Handler on the main Looper.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class HandlerDispatcher extends AbstractDispatcher {
    /**
     * Below API 28 this makes a plain synchronous Handler, where kotlinx reflectively calls
     * Handler's hidden async constructor and falls back to a plain one only if that fails.
     */
    public static final HandlerDispatcher MAIN = new HandlerDispatcher(
            Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()), false);

    public final Handler handler;
    public final boolean invokeImmediately;
    private HandlerDispatcher immediate;

    private HandlerDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public HandlerDispatcher getImmediate() {
        if (invokeImmediately) {
            return this;
        }
        if (immediate == null) {
            immediate = new HandlerDispatcher(handler, true);
        }
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!handler.post(block)) {
            cancelOnRejection(context);
            DefaultDispatcher.INSTANCE.dispatch(context, block);
        }
    }

    /** delay on the main thread: resume the call from a delayed message, removed if it is cancelled. */
    public void scheduleResume(long timeMillis, CancellableCall call) {
        DeferredTask task = new DeferredTask(call, this, (byte) 1);
        if (handler.postDelayed(task, Math.min(timeMillis, Long.MAX_VALUE / 2))) {
            call.invokeOnCancellation(cause -> {
                handler.removeCallbacks(task);
                return Unit.INSTANCE;
            });
        } else {
            cancelOnRejection(call.getContext());
            DefaultScheduler.scheduleResume(timeMillis, call);
        }
    }

    private void cancelOnRejection(CoroutineContext context) {
        Job job = (Job) context.get(Job.KEY);
        if (job != null) {
            job.cancel(new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        }
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
