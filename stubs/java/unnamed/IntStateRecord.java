// Stands in for the Compose runtime: the record of mutableIntStateOf.
package unnamed;

public final class IntStateRecord extends StateRecord {
    public volatile int value;

    public IntStateRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.value = ((IntStateRecord) value).value;
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new IntStateRecord(value, snapshotId);
    }
}
