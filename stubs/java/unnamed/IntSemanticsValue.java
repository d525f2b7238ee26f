// Stands in for a boxed Int semantics value (a field's line limit).
package unnamed;

public final class IntSemanticsValue {
    public final int value;

    public IntSemanticsValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntSemanticsValue && ((IntSemanticsValue) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
