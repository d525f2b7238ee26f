// Stands in for the Compose runtime (shared holder): mutableFloatStateOf and rememberComposableLambda.
package unnamed;

public final class ComposeKit {
    private ComposeKit() {
    }

    public static ParcelableMutableState mutableFloatState(float value) {
        return StateFactory.mutableFloatState(value);
    }

    public static ComposeContext composableLambda(int key, Object block, Composer composer) {
        return ComposeContext.remember(key, block, composer);
    }
}
