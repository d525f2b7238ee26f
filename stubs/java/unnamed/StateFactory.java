// Stands in for the Compose runtime: mutableStateOf, derivedStateOf and rememberUpdatedState.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableMutableState mutableStateOf(Object value) {
        return new ParcelableMutableState(value, SharedInstances.STRUCTURAL_POLICY);
    }

    public static ParcelableMutableState mutableStateOf(Object value, MutationPolicy policy) {
        return new ParcelableMutableState(value, policy);
    }

    public static ParcelableMutableState of(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState mutableValueOf(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState mutable(Object value) {
        return mutableStateOf(value);
    }

    /**
     * Boxes the float into a general mutable state, unlike Compose's mutableFloatStateOf, which
     * keeps an unboxed float state.
     */
    public static ParcelableMutableState mutableFloatState(float value) {
        return mutableStateOf(value);
    }

    public static ComputedState derivedStateOf(Object calculation) {
        return new DerivedState(calculation);
    }

    // A remembered state that always holds the latest value passed in.
    public static ParcelableMutableState rememberUpdated(Object value, Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = mutableStateOf(value);
            composer.updateRememberedValue(stored);
        }
        ParcelableMutableState state = (ParcelableMutableState) stored;
        state.setValue(value);
        return state;
    }
}
