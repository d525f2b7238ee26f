// Stands in for the Compose runtime: derivedStateOf's state.
package unnamed;

public final class DerivedState implements ComputedState, SubtitleHolder {
    public final Object calculation;

    public DerivedState(Object calculation) {
        this.calculation = calculation;
    }

    // Computed on every read, so it is never stale; the reads inside the calculation reach the
    // active observer, so whoever reads this depends on what the calculation read.
    @Override
    public Object getValue() {
        // Compose instead caches this value and recomputes only when a state it read changes.
        return Lambdas.call0(calculation);
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")@" + hashCode();
    }
}
