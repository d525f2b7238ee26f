// Stands in for Compose runtime's snapshot-flow manager that collects the objects one subscription reads.
package unnamed;

public final class SubscriptionTracker {
    public SnapshotSubscription subscription;
    // One watched object is kept alone; a set is made only when a second one is read.
    public Object soleWatchedObject;
    public ObjectSet watchSet;
}
