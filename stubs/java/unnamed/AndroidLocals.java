// Stands in for the Compose UI's LocalView under another holder name.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocalKey VIEW = AndroidCompositionLocals.LocalView;

    private AndroidLocals() {
    }
}
