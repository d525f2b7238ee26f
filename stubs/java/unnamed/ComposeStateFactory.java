// Stands in for the Compose runtime (shared holder): mutableStateOf and rememberUpdatedState under the names callers use, Offset.round and the saveable registry's error text.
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

    /** The error text for a value a saveable registry cannot keep in a Bundle. */
    public static String describeInvalidValue(Object value) {
        return value + " cannot be saved: the registry keeps only values a Bundle can hold; give rememberSaveable a Saver for this type";
    }

    /** Offset.round(): each float half rounded to the nearest int, packed as an IntOffset. */
    public static long toOffset(long offset) {
        return PackedMath.intPair(Math.round(PackedMath.x(offset)), Math.round(PackedMath.y(offset)));
    }
}
