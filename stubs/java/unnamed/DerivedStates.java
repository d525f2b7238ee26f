// Stands in for the Compose runtime: derivedStateOf under the names callers use.
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static ComputedState derivedStateOf(Object calculation) {
        return StateFactory.derivedStateOf(calculation);
    }

    public static ComputedState create(Object calculation) {
        return StateFactory.derivedStateOf(calculation);
    }
}
