/*
 * A snapshot layered on a parent, carrying a read observer. Creating one registers it as a child
 * of the parent, so parent must be non-null. apply runs at most once: it disposes the wrapper when
 * its id differs from the parent's, marks the parent applied and notifies under SnapshotKt.LOCK.
 * Nested snapshots reuse this id, invalid set and parent, merging the observers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotWrapper extends Snapshot
{
    public final Function1 observer;

    public final Snapshot parent;

    public SnapshotWrapper(long id,
                           SnapshotIdSet invalid,
                           Function1 observer,
                           Snapshot parent) {
        super(id, invalid);

        this.observer = observer;
        this.parent = parent;
        this.parent.registerChild();
    }

    @Override
    public final void apply()
    {
        Snapshot temp = this.parent;

        if (this.applied) {
            return;
        }
        // When the ids match, this wrapper is not disposed; markApplied and the notify still run
        // in both cases.
        if (this.id != temp.getId()) {
            this.dispose();
        }
        temp.markApplied();
        this.applied = true;

        synchronized (SnapshotKt.LOCK) {
            this.notifyChanged();

            return;
        }
    }

    @Override
    public final Function1 readObserver() {
        return this.observer;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 _observer)
    {
        // The new wrapper's constructor calls registerChild on the same parent again.
        return new SnapshotWrapper(this.id,
                this.invalid,
                SnapshotKt.mergeObservers(_observer, this.observer, true),
                this.parent);
    }
}
