// Stands in for Compose foundation's WindowInsetsHolder registry (view to insets holder).
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
