// Stands in for androidx.lifecycle's LifecycleEventObserver.
package unnamed;

public interface xf0 {
    void e(LifecycleSource source, LifecycleEvent event);
}
