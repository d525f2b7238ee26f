package unnamed;

public abstract class DefaultValues {
    public static final StyleValue defaultTextStyle;

    static {
        // Reading DispatcherSource.DEFAULT makes its class initialise before the style default is
        // read.
        DefaultDispatcher defaultDispatcher = DispatcherSource.DEFAULT;
        defaultTextStyle = StyleDefaults.VALUE;
    }
}
