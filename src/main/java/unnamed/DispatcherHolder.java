package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DispatcherHolder {
    /**
     * Starts at Key3.INITIAL. The AtomicReference lets threads replace the value without a lock.
     */
    public static final AtomicReference current = new AtomicReference(Key3.INITIAL);
    // Dispatchers.Default and Dispatchers.Main as the Kotlin code and ValueProvider read them.
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
    public static final HandlerDispatcher value = HandlerDispatcher.MAIN;
}
