/*
 * Holds an int in snapshot-versioned records and can write the int to a Parcel. Reads go through
 * readable on the record chain. Writes find an overwritable record under the snapshot lock and
 * then send a write notification. Merging keeps the current record only when it matches the
 * applied one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends StateObject implements Parcelable, SnapshotMutableState, SubtitleHolder, MutableState {
   public static final Parcelable.Creator<ParcelableIntState> CREATOR = new ParcelableCreator((byte)5);
   public IntStateRecord stateRecord;

   public ParcelableIntState(int value) {
      Snapshot snapshot = SnapshotOps.currentSnapshot();
      // The first record is tagged with the id of the snapshot that is current at construction.
      IntStateRecord record = new IntStateRecord(value, snapshot.getId());
      // Outside the global snapshot, also chain a record for snapshot id 1.
      if(!(snapshot instanceof GlobalSnapshot)) {
         record.next = new IntStateRecord(value, 1L);
      }

      this.stateRecord = record;
   }

   @Override
   public final StateRecord firstRecord() {
      return this.stateRecord;
   }

   @Override
   public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
      IntStateRecord currentRecord = (IntStateRecord)current;
      IntStateRecord appliedRecord = (IntStateRecord)applied;
      // A conflict resolves only when both sides hold the same int; for example, current 3 and
      // applied 5 return null.
      return currentRecord.value == appliedRecord.value?current:null;
   }

   @Override
   public final void setFirstRecord(StateRecord record) {
      this.stateRecord = (IntStateRecord)record;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final SnapshotMutationPolicy getPolicy() {
      return Key3.DEFAULT_POLICY;
   }

   @Override
   public final Object getValue() {
      return Integer.valueOf(this.getIntValue());
   }

   public final int getIntValue() {
      return ((IntStateRecord)SnapshotOps.readable(this.stateRecord, this)).value;
   }

   public final void setIntValue(int value) {
      IntStateRecord current = (IntStateRecord)SnapshotOps.current(this.stateRecord);
      // Writing the value already held does nothing, so no record is touched and no notification
      // is sent.
      if(current.value != value) {
         IntStateRecord first = this.stateRecord;
         Snapshot snapshot;
         // The writable record is obtained and updated under the global snapshot lock.
         synchronized(SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            IntStateRecord writable = (IntStateRecord)SnapshotOps.overwritableRecord(first, this, snapshot, current);
            writable.value = value;
         }

         // The notification is sent after the lock is released, using the snapshot captured inside
         // it.
         SnapshotOps.notifyWrite(snapshot, this);
      }

   }

   @Override
   public final void setValue(Object value) {
      this.setIntValue(((Number)value).intValue());
   }

   @Override
   public final String toString() {
      // Reads the current record directly instead of going through readable.
      return "MutableIntState(value=" + ((IntStateRecord)SnapshotOps.current(this.stateRecord)).value + ")@" + this.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Only the int is written, read the same way getValue reads it.
      parcel.writeInt(this.getIntValue());
   }
}
