// Stands in for Compose's holder of a fresh insertion-ordered map (ValueProvider kind 26's default).
package unnamed;

import java.util.Map;

public final class MapHolder {
    public final Map<Object, Object> map;

    public MapHolder(Map<Object, Object> map) {
        this.map = map;
    }
}
