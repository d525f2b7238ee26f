// Stands in for androidx.lifecycle's Lifecycle.
package unnamed;

/**
 * Observers are plain Objects here, where Lifecycle takes a LifecycleObserver, and there is no
 * current-state query.
 */
public abstract class ObservableLifecycle {
    public abstract void addObserver(Object observer);

    public abstract void removeObserver(Object observer);
}
