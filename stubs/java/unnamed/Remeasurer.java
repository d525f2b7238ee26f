// Stands in for Compose UI's Remeasurement (asks the lazy list's layout node to measure again now).
package unnamed;

public interface Remeasurer {
    void forceRemeasure();
}
