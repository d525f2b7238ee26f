// Stands in for the Compose runtime: StateObject as the int state declares it.
package unnamed;

public abstract class StateObject extends StateObjectBase {
    public abstract StateRecord firstRecord();

    public abstract void setFirstRecord(StateRecord value);

    /**
     * Abstract here, unlike Compose's StateObject, whose default mergeRecords returns null.
     */
    public abstract StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);

    @Override
    public final StateRecordBase getFirstRecord() {
        return firstRecord();
    }

    @Override
    public final void setFirstRecord(StateRecordBase value) {
        setFirstRecord((StateRecord) value);
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        return mergeRecords((StateRecord) previous, (StateRecord) current, (StateRecord) applied);
    }
}
