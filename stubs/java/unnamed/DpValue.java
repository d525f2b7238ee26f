// Stands in for Compose UI's Dp as a boxed value (a state's content).
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpValue && Float.compare(((DpValue) o).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        // NaN prints as NaN.dp, where Compose prints Dp.Unspecified.
        return this.value + ".dp";
    }
}
