// Stands in for the Compose runtime: ComputedValueHolder, computing the value from the locals in effect.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueStore extends Store {
    private final Function1 compute;

    public ValueStore(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object read(CompositionLocalMap map) {
        return compute.invoke(map);
    }
}
