// Stands in for Compose text's FontWeight (weight 1..1000).
package unnamed;

public final class FontWeightValue implements FontWeight {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    public static final FontWeightValue MEDIUM = new FontWeightValue(500);
    public static final FontWeightValue SEMI_BOLD = new FontWeightValue(600);
    public static final FontWeightValue BOLD = new FontWeightValue(700);
    public static final FontWeightValue DEFAULT_WEIGHT = NORMAL;

    public final int value;

    public FontWeightValue(int value) {
        // No range check here, unlike Compose's FontWeight, which throws for a weight outside
        // 1..1000.
        this.value = value;
    }

    @Override
    public int getWeight() {
        return this.value;
    }

    public int compareWeight(FontWeight other) {
        return Integer.compare(this.value, other.getWeight());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.value + ")";
    }
}
