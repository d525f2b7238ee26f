// Stands in for kotlinx.coroutines.scheduling defaults (pool size, idle time, name of Dispatchers.Default).
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SchedulerConfig {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    /**
     * Fixed at twice the core size and never read from system properties, while kotlinx defaults
     * to its largest supported pool size.
     */
    public static final int maxPoolSize = corePoolSize * 2;
    public static final long idleTime = TimeUnit.SECONDS.toNanos(60);
    public static final String schedulerName = "DefaultDispatcher";

    private SchedulerConfig() {
    }
}
