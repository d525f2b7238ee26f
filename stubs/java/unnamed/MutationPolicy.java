// Stands in for the Compose runtime: SnapshotMutationPolicy.equivalent.
package unnamed;

public interface MutationPolicy {
    boolean equivalent(Object first, Object second);
}
