// Stands in for Compose UI's SemanticsConfiguration (the properties semantics blocks set).
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsConfiguration implements PropertyReceiver {
    public final LinkedHashMap<Object, Object> props = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;

    @Override
    public void set(Object key, Object value) {
        props.put(key, value);
    }

    /**
     * A missing key gives null here; Compose's get throws.
     */
    public Object get(Object key) {
        return props.get(key);
    }

    public boolean contains(Object key) {
        return props.containsKey(key);
    }
}
