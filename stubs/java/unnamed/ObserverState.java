// Stands in for Compose's snapshot state observer map: reads seen per scope, scopes to invalidate, changes queued.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverState {
    /** Each read value maps to one ScopeObserver or an ObjectSet of them. */
    public final ObjectMap scopeMap = new ObjectMap();
    public final ObjectSet invalidated = new ObjectSet();
    public final List pending = new ArrayList();
}
