// Stands in for the Compose runtime (shared holder): mutableStateOf and rememberUpdatedState under the names callers use.
package unnamed;

public final class ComposeStateFactory {
    private ComposeStateFactory() {
    }

    public static ParcelableMutableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ParcelableMutableState stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ParcelableMutableState rememberUpdated(Object value, Composer composer) {
        return StateFactory.rememberUpdated(value, composer);
    }

    public static void invalidateDraw(DrawModifierNode node) {
        node.invalidateDraw();
    }
}
