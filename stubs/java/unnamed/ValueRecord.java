// Stands in for the Compose runtime: the record of mutableStateOf.
package unnamed;

public final class ValueRecord extends StateRecord {
    public volatile Object value;

    public ValueRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.value = ((ValueRecord) value).value;
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new ValueRecord(snapshotId, value);
    }
}
