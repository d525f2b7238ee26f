// Stands in for Compose foundation's LayoutWeightElement (a second name callers use).
package unnamed;

public final class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
