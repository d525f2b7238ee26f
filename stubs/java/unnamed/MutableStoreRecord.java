// Stands in for the Compose runtime: a dynamic composition local's value, kept in a state so readers recompose.
package unnamed;

public final class MutableStoreRecord<T> extends StoreRecord<T> {
    private final ParcelableMutableState state;

    public MutableStoreRecord(ParcelableMutableState state) {
        this.state = state;
    }

    public MutableState getState() {
        return state;
    }

    @Override
    public Object read(CompositionLocalMap map) {
        return state.getValue();
    }
}
