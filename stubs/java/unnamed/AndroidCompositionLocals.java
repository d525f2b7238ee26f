// Stands in for the Compose UI's Android composition locals (LocalContext, LocalView, LocalConfiguration); the host provides them.
package unnamed;

public final class AndroidCompositionLocals {
    public static final CompositionLocalKey LocalContext = new CompositionLocalKey<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, true);
    public static final CompositionLocalKey localContext = LocalContext;
    public static final CompositionLocalKey LocalView = new CompositionLocalKey<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    }, true);
    public static final CompositionLocalKey localView = LocalView;
    public static final CompositionLocalKey localConfiguration = new CompositionLocalKey<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    }, false);

    private AndroidCompositionLocals() {
    }
}
