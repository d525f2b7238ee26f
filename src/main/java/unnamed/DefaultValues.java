package unnamed;

public abstract class DefaultValues {
    public static final HandlerDispatcher defaultTextStyle;

    static {
        // Reading DefaultDispatcher.INSTANCE makes its class initialise before the style default is
        // read.
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        defaultTextStyle = DispatcherHolder.value;
    }
}
