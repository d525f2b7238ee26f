// Stands in for Compose UI's BiasAlignment.Vertical.
package unnamed;

public final class AlignmentKind implements VerticalAlignment {
    public final float bias;

    public AlignmentKind(float bias) {
        this.bias = bias;
    }

    public int computeOffset(int size, int space) {
        return Math.round((space - size) / 2f * (1f + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignmentKind && Float.compare(((AlignmentKind) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
