package unnamed;

/**
 * A plain mutable holder with no synchronization. Every field starts at its Java default, null or
 * false.
 */
public final class RequestState {
    public Object value;
    public SuspendBlock block;
    public TaskHandle job;
    public boolean active;
    public boolean dirty;
    public CallbackHandle handler;
    public ParcelableMutableState state;
    public boolean ready;
}
