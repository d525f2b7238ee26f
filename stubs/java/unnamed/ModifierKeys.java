// Stands in for Compose UI's LocalSoftwareKeyboardController.
package unnamed;

public final class ModifierKeys {
    // The host view's keyboard (SkyComposeView provides it); null outside a host.
    public static final CompositionLocalKey key = new CompositionLocalKey<>(() -> null, false);

    private ModifierKeys() {
    }
}
