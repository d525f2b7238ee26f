// Stands in for the Compose runtime: SnapshotKt's lock and observer merging.
package unnamed;

public final class SnapshotKt extends Snapshots {
    public static final Object LOCK = lock;

    private SnapshotKt() {
    }
}
