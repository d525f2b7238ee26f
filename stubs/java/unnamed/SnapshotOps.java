// Stands in for the Compose runtime: another name callers give the static snapshot operations.
package unnamed;

public final class SnapshotOps extends Snapshots {
    private SnapshotOps() {
    }
}
