// Stands in for Compose's queued state read: the value read and the scope that read it.
package unnamed;

public final class PendingChange {
    public final Object value;
    public final ScopeObserver observer;

    public PendingChange(Object value, ScopeObserver observer) {
        this.value = value;
        this.observer = observer;
    }
}
