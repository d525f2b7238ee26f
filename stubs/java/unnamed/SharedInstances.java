// Stands in for the Compose runtime (shared holder): the structural and never-equal mutation policies.
package unnamed;

public final class SharedInstances {
    public static final SnapshotMutationPolicy STRUCTURAL_POLICY = StatePolicy.STRUCTURAL;
    public static final SnapshotMutationPolicy NEVER_EQUAL_POLICY = StatePolicy.NEVER_EQUAL;

    private SharedInstances() {
    }
}
