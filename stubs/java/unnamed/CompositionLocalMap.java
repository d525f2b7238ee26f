// Stands in for the Compose runtime: PersistentCompositionLocalMap, the locals in effect at a point of the composition.
package unnamed;

import java.util.HashMap;

public final class CompositionLocalMap implements CompositionLocals, ComposeLayoutState, LocalMap, LocalValueMap, LocalValues, zt0 {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    final HashMap<Object, StoreRecord> entries;

    CompositionLocalMap(HashMap<Object, StoreRecord> entries) {
        this.entries = entries;
    }

    // The provided value, else the local's default.
    public Object get(StateStore key) {
        StoreRecord record = entries.get(key);
        if (record == null) {
            record = key.getStore();
        }
        return record.read(this);
    }
}
