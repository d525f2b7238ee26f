// Stands in for the Compose runtime: marks the global (root) snapshot.
package unnamed;

public interface RootSnapshot {
}
