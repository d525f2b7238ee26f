// Stands in for the Compose runtime: SnapshotMutableState, a MutableState with a mutation policy.
package unnamed;

public interface SnapshotMutableState<T> extends MutableState<T> {
    MutationPolicy getPolicy();
}
