// Stands in for the Compose runtime: ObserverHandle, returned when an apply or write observer is registered.
package unnamed;

import java.util.List;

public final class SnapshotSubscription {
    private final List<Object> list;
    private final Object observer;

    SnapshotSubscription(List<Object> list, Object observer) {
        this.list = list;
        this.observer = observer;
    }

    public void dispose() {
        list.remove(observer);
    }
}
