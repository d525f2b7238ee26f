// Stands in for the Compose runtime: the global snapshot, the only one that exists here.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends Snapshot implements RootSnapshot {
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();

    private GlobalSnapshot() {
        super(1L, SnapshotIdSet.EMPTY);
    }

    // The states written since the last apply notification; read under Snapshots.lock.
    public java.util.Set<Object> getModified() {
        return Snapshots.pending;
    }

    @Override
    public void apply() {
        Snapshots.sendApplyNotifications();
    }

    @Override
    public Function1 readObserver() {
        return Snapshots.readObserver.get();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        // Reuses this id and invalid set; Compose gives each nested snapshot a new id.
        return new SnapshotWrapper(id, invalid, readObserver, this);
    }
}
