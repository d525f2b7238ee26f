// Stands in for the Compose runtime: DisposableEffectScope, the receiver of a DisposableEffect's setup.
package unnamed;

public final class ContextWrapper {
    public static final ContextWrapper INSTANCE = new ContextWrapper();

    private ContextWrapper() {
    }
}
