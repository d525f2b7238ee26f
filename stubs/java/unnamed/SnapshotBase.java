// Stands in for the Compose runtime: Snapshot's id and state.
package unnamed;

public abstract class SnapshotBase {
    public long id;
    public SnapshotIdSet invalid;
    public boolean applied;

    public SnapshotBase(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }
}
