// Stands in for the Compose runtime: a static composition local's value.
package unnamed;

public final class ImmutableStoreRecord<T> extends StoreRecord<T> {
    private final Object value;

    public ImmutableStoreRecord(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public Object read(CompositionLocalMap map) {
        return value;
    }
}
