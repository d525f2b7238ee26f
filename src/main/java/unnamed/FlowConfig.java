package unnamed;

public abstract class FlowConfig {

    public static final int DEFAULT_CONCURRENCY;

    static {
        // DEFAULT_CONCURRENCY is always 0, whatever the property read below returns.
        DEFAULT_CONCURRENCY = 0;
        TimeUtil.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

}
