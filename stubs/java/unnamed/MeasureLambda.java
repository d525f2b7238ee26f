// Stands in for Compose foundation's LazyLayout measure block (kind 5): the subcompose measure
// policy that hands the composed items to the layout's measurer.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MeasureLambda implements Function2 {
    public final ItemContentFactory contentFactory;
    public final ItemMeasurer measurer;
    public final byte kind;

    public MeasureLambda(ItemContentFactory contentFactory, ItemMeasurer measurer, byte kind) {
        this.contentFactory = contentFactory;
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        if (this.kind != 5) {
            throw new IllegalStateException("kind " + this.kind);
        }
        CoreComposables.SubcomposeScope s = (CoreComposables.SubcomposeScope) scope;
        return this.measurer.measure(s.scope, s.measurables, ((Long) constraints).longValue());
    }
}
