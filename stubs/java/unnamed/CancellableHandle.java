// Stands in for Compose UI: a handle whose pending work can be cancelled.
package unnamed;

public interface CancellableHandle {
    void cancel();
}
