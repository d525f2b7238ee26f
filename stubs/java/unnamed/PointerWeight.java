// Stands in for Compose foundation's LayoutWeightElement (a third name callers use).
package unnamed;

public final class PointerWeight extends WeightModifier {
    public PointerWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
