// Stands in for Compose UI: a resource holder that can be released.
package unnamed;

public interface Releasable {
    void release();
}
