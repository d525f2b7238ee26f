package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Objects;

public abstract class StateStore<T> {

    public final StoreCell<T> store;

    public StateStore(Function0<T> initializer) {
        this.store = new StoreCell<>(initializer);
    }

    public ProvidedValue<?, ?, ?> request(T defaultValue) {
        return new ProvidedValue<>(this, defaultValue, defaultValue == null, null, true);
    }

    public StoreRecord<T> getStore() {
        return store;
    }

    /**
     * Reuses current when possible, otherwise builds a new record. A required value writes into an
     * existing mutable record.
     */
    public final StoreRecord<T> resolve(ProvidedValue<?, ?, ?> providedValue, StoreRecord<T> current) {
        StoreRecord<T> updated = null;
        if (current instanceof MutableStoreRecord) {
            if (providedValue.isRequired()) {
                MutableStoreRecord<?> mutableStoreRecord = (MutableStoreRecord<?>) current;
                updated = (StoreRecord<T>) mutableStoreRecord;
                ((MutableState<Object>) mutableStoreRecord.getState()).setValue(providedValue.resolveValue());
            }
        } else if (current instanceof ImmutableStoreRecord) {
            // An immutable record is reused only for a non-required value equal to the one it
            // already holds.
            if ((providedValue.isMissing() ||
                    providedValue.getValue() != null) && !providedValue.isRequired()) {
                Object value = providedValue.resolveValue();
                ImmutableStoreRecord<?> immutableStoreRecord = (ImmutableStoreRecord<?>) current;
                if (Objects.equals(value, immutableStoreRecord.getValue())) {
                    updated = (StoreRecord<T>) immutableStoreRecord;
                }
            }
        }
        if (updated == null) {
            if (providedValue.isRequired()) {
                Object value = providedValue.getValue();
                SnapshotMutationPolicy defaultPolicy = providedValue.getKind();
                // Falls back to Key3's default policy when the provided value has no kind.
                if (defaultPolicy == null) {
                    defaultPolicy = Key3.getDefaultPolicy();
                }
                ParcelableMutableState mutableState = new ParcelableMutableState(value, defaultPolicy);
                return new MutableStoreRecord<>(mutableState);
            } else {
                // Every non-required value that can't reuse current gets a fresh immutable record.
                Object value = providedValue.resolveValue();
                return new ImmutableStoreRecord<>(value);
            }
        }
        return updated;
    }
}
