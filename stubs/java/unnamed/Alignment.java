// Stands in for Compose UI's BiasAlignment (2-D alignment).
package unnamed;

/** Biases from -1 (start/top) to 1 (end/bottom); the horizontal one mirrors right-to-left. */
public final class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Where a box of size (packed IntSize) goes in a space of size space: a packed IntOffset. */
    public long calculateOffsetFloat(long size, long space, LayoutDirection layoutDirection) {
        float cx = (PackedMath.intX(space) - PackedMath.intX(size)) / 2f;
        float cy = (PackedMath.intY(space) - PackedMath.intY(size)) / 2f;
        float h = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        return PackedMath.intPair(Math.round(cx * (1f + h)), Math.round(cy * (1f + verticalBias)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Alignment && Float.compare(((Alignment) o).horizontalBias, horizontalBias) == 0 && Float.compare(((Alignment) o).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
