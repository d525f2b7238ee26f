// Stands in for the Compose runtime: mutableFloatStateOf's state.
package unnamed;

public final class FloatCell implements FloatState {
    private volatile float value;

    public FloatCell(float value) {
        this.value = value;
    }

    @Override
    public float getValue() {
        Snapshots.readObserved(this);
        return value;
    }

    @Override
    public void setValue(float value) {
        // Same bits: nothing changed, nobody is told (NaN stays NaN).
        if (Float.floatToIntBits(this.value) != Float.floatToIntBits(value)) {
            this.value = value;
            Snapshots.notifyWrite(Snapshots.currentSnapshot(), this);
        }
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + value + ")@" + hashCode();
    }
}
