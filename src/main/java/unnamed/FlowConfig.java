package unnamed;

public abstract class FlowConfig {

    public static final int DEFAULT_CONCURRENCY;

    static {
        // DEFAULT_CONCURRENCY is taken from the property read below.
        DEFAULT_CONCURRENCY = (int) TimeUtil.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

}
