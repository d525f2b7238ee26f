// Stands in for the Compose runtime: StateObject, the record chain holder of a snapshot state.
package unnamed;

public abstract class StateObjectBase implements MutableCell {
    public abstract StateRecordBase getFirstRecord();

    public abstract void setFirstRecord(StateRecordBase value);

    /**
     * Abstract here; Compose's StateObject gives it a default that returns null.
     */
    public abstract StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied);
}
