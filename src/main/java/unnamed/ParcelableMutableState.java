/*
 * Holds an observable value as a chain of snapshot records and can also write it to a Parcel. The
 * constructor seeds the chain, and getValue reads the record that Snapshots.readable returns.
 * setValue writes into a writable record under Snapshots.lock and then reports the write.
 * mergeRecords settles conflicting writes by the MutationPolicy, and writeToParcel stores the
 * value followed by an integer code for the policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, ValueState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new MutableStateCreator();
    public final MutationPolicy policy;
    public ValueRecord state;

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        SnapshotBase snapshot = Snapshots.currentSnapshot();
        ValueRecord record = new ValueRecord(snapshot.getId(), value);
        // Inside a snapshot that is not a RootSnapshot, the chain starts with two records that
        // both hold the initial value; otherwise it starts with one.
        if (!(snapshot instanceof RootSnapshot)) {
            ValueRecord next = new ValueRecord(1L, value);
            record.next = next;
        }

        this.state = record;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return this.state;
    }

    @Override
    public final void setFirstRecord(StateRecordBase value) {
        this.state = (ValueRecord) value;
    }

    @Override
    public final Object getValue() {
        ValueRecord state = (ValueRecord) Snapshots.readable(this.state, this);
        return state.value;
    }

    @Override
    public final void setValue(Object value) {
        ValueRecord state = (ValueRecord) Snapshots.current(this.state);
        // A write that the policy finds equivalent to the current value is dropped entirely: no
        // record is made writable and no notification is sent.
        if (!this.policy.equivalent(state.value, value)) {
            ValueRecord parcelableState = this.state;
            SnapshotBase snapshot;
            // Reading the current snapshot and obtaining its writable record happen together under
            // the lock, so the new value lands in the record of the snapshot read here.
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ValueRecord currentState = (ValueRecord) Snapshots.writable(parcelableState, this, snapshot, state);
                currentState.value = value;
            }

            // The notification goes out only after the lock has been released.
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    // Conflicting writes are only accepted when the policy considers both values equivalent.
    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        ValueRecord previousState = (ValueRecord) previous;
        ValueRecord currentState = (ValueRecord) current;
        ValueRecord appliedState = (ValueRecord) applied;
        // previous is not consulted. For example, with a policy that compares by equals, current 3
        // against applied 3 keeps current, while 3 against 4 returns null.
        if (this.policy.equivalent(currentState.value, appliedState.value)) {
            return current;
        }
        return null;
    }

    @Override
    public final String toString() {
        ValueRecord state = (ValueRecord) Snapshots.current(this.state);
        return "MutableState(value=" + state.value + ")@" + this.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value is written first and the policy code second, so a reader has to consume them
        // in that order.
        parcel.writeValue(this.getValue());
        int policyCode;
        // The codes are 0 for STRUCTURAL_POLICY, 1 for REFERENTIAL_POLICY and 2 for
        // NEVER_EQUAL_POLICY. Any other policy goes to Snapshots.throwIllegalState, and the method
        // returns without writing a code.
        if (this.policy.equals(SharedInstances.STRUCTURAL_POLICY)) {
            policyCode = 0;
        } else if (this.policy.equals(TaggedObject.REFERENTIAL_POLICY)) {
            policyCode = 1;
        } else {
            if (!this.policy.equals(SharedInstances.NEVER_EQUAL_POLICY)) {
               Snapshots.throwIllegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
               return;
            }

            policyCode = 2;
        }

        parcel.writeInt(policyCode);
    }
}
