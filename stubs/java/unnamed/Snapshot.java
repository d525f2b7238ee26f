// Stands in for the Compose runtime: Snapshot. There is one global snapshot; records are updated in place.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot extends SnapshotBase {
    public int children;
    public boolean disposed;

    public Snapshot(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }

    public abstract void apply();

    public abstract Function1 readObserver();

    public abstract boolean isValid();

    public abstract Snapshot takeNestedSnapshot(Function1 readObserver);

    public void registerChild() {
        children++;
    }

    public void markApplied() {
        applied = true;
    }

    // Writes are already in the global state; applying only has to tell the apply observers.
    public void notifyChanged() {
        Snapshots.scheduleApplyNotifications();
    }

    /**
     * Only sets the flag, unlike the runtime's dispose, which also closes the snapshot.
     */
    public void dispose() {
        disposed = true;
    }
}
