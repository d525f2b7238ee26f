// Stands in for the Compose runtime: the map from restart scopes to their entries that change-list operations consult.
package unnamed;

import java.util.HashMap;

public final class ScopeMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
}
