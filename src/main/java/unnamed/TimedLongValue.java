/*
 * A state record holding one long. create makes a new record from the given long that carries the
 * current value, and assign copies the value from another record, which must be a TimedLongValue.
 */
package unnamed;

public final class TimedLongValue extends StateRecord {
  public long value;

  @Override
  public final void assign(StateRecord stateRecord) {
    stateRecord.getClass();
    this.value = ((TimedLongValue) stateRecord).value;
  }

  @Override
  public final StateRecord create(long j) {
    return new TimedLongValue(j, this.value);
  }

  public TimedLongValue(long j, long j2) {
    super(j);
    this.value = j2;
  }
}
