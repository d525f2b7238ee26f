// Stands in for Compose text's Font entry: a weight of the app font with its variation setting.
package unnamed;

public final class WeightedStyle {
    public final FontWeight weight;
    public final NamedItemSet variation;

    public WeightedStyle(FontWeight weight, NamedItemSet variation) {
        this.weight = weight;
        this.variation = variation;
    }
}
