// Stands in for Compose UI's Alignment.Horizontal constants (a holder name callers use).
package unnamed;

public final class AlignmentRule {
    public static final AlignmentRule start = new AlignmentRule(-1f);
    public static final AlignmentRule center = new AlignmentRule(0f);

    public final float bias;

    public AlignmentRule(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignmentRule && Float.compare(((AlignmentRule) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
