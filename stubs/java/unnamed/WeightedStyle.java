// Stands in for Compose text's Font entry: a weight of the app font with its variation setting.
package unnamed;

public final class WeightedStyle {
    public final FontWeight weight;
    public final FontSize variation;

    public WeightedStyle(FontWeight weight, FontSize variation) {
        this.weight = weight;
        this.variation = variation;
    }
}
