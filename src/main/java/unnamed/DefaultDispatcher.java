/*
 * Provides one shared dispatcher whose scheduler is built once, in the static initializer, from
 * SchedulerConfig pool sizes, idle time and name. dispatch and dispatchYield both pass the block
 * to that scheduler, using flag values 6 and 2. close always throws, so this object cannot shut
 * the shared scheduler down.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public DefaultScheduler dispatcher;

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DefaultScheduler.dispatchWithDefaults(this.dispatcher, block, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultScheduler.dispatchWithDefaults(this.dispatcher, block, 2);
    }

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleTime = SchedulerConfig.idleTime;
        String schedulerName = SchedulerConfig.schedulerName;
        DefaultDispatcher result = new DefaultDispatcher();
        result.dispatcher = new DefaultScheduler(corePoolSize, maxPoolSize, idleTime, schedulerName);
        INSTANCE = result;
    }
}
