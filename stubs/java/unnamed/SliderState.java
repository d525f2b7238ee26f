// Stands in for Compose material's SliderState: the slider's value as an observable state.
package unnamed;

/**
 * Holds only the value, unlike Compose's SliderState, which also keeps the steps and the value
 * range.
 */
public final class SliderState {
    public final ParcelableMutableState valueHolder;

    public SliderState(float value) {
        this.valueHolder = StateFactory.of(Float.valueOf(value));
    }
}
