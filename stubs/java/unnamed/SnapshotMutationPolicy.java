// Stands in for the Compose runtime: SnapshotMutationPolicy.
package unnamed;

public interface SnapshotMutationPolicy extends MutationPolicy {
}
