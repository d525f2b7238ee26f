// Stands in for the Compose runtime: StateRecord as the int, long and value records extend it.
package unnamed;

public abstract class StateRecord extends StateRecordBase {
    public StateRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void assign(StateRecord value);

    @Override
    public abstract StateRecord create(long snapshotId);

    @Override
    public final void assign(StateRecordBase value) {
        assign((StateRecord) value);
    }
}
