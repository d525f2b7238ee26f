// Stands in for androidx.collection's MutableScatterMap, as far as callers get and set entries.
package unnamed;

import java.util.HashMap;

public final class ObjectMap {
    private final HashMap map = new HashMap();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
