// Stands in for androidx.collection's LruCache (a bounded map that drops the least recently used entry).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LimitedCache {
    private final LinkedHashMap map;

    public LimitedCache(final int maxSize) {
        this.map = new LinkedHashMap(16, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        };
    }

    /**
     * Unlike LruCache, no call here takes a lock, and null keys and values are accepted.
     */
    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
