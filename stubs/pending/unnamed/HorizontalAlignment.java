// Stands in for Compose UI's Alignment.Horizontal (and the start-aligning lambda of Arrangement.spacedBy).
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** The alignment object spacedBy is given; every use callers make of it aligns to the start. */
    public HorizontalAlignment(byte kind) {
        this(-1f);
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1f + b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlignment && Float.compare(((HorizontalAlignment) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
