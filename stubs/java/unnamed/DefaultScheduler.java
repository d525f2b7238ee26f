// Stands in for kotlinx.coroutines.scheduling.CoroutineScheduler (the thread pool behind Dispatchers.Default) and its delay timer.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

public final class DefaultScheduler extends ThreadPoolExecutor {
    private static final ScheduledExecutorService TIMER = timer();

    public DefaultScheduler(int corePoolSize, int maxPoolSize, long idleTimeNanos, String name) {
        // Queue unbounded: the pool grows to corePoolSize and idle threads time out.
        super(corePoolSize, Math.max(corePoolSize, maxPoolSize), idleTimeNanos, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), daemonThreads(name + "-worker-"));
        allowCoreThreadTimeOut(true);
    }

    // The flags only tell a yield from a plain dispatch; both run in FIFO order here.
    public static void dispatchWithDefaults(DefaultScheduler scheduler, Runnable block, int flags) {
        scheduler.execute(block);
    }

    /** delay off the main thread: resume the call after the time; cancelling the call drops the timer task. */
    public static void scheduleResume(long timeMillis, CancellableCall call) {
        ScheduledFuture<?> future = TIMER.schedule(() -> call.resumeWith(Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS);
        call.invokeOnCancellation(cause -> {
            future.cancel(false);
            return Unit.INSTANCE;
        });
    }

    /** Runs the task on the timer thread after the time (withTimeout's cancellation). */
    public static ScheduledFuture<?> schedule(Runnable task, long timeMillis) {
        return TIMER.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
    }

    private static ScheduledExecutorService timer() {
        // The timer thread never shuts down, whereas kotlinx.coroutines' DefaultExecutor stops
        // after an idle keep-alive; being a daemon, it does not keep the process running.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, daemonThreads("kotlinx.coroutines.DefaultExecutor"));
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }

    private static java.util.concurrent.ThreadFactory daemonThreads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
