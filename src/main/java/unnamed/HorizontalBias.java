/*
 * Maps a bias in the range -1 to 1 to a pixel offset inside the free space. Equality and hashing
 * compare only that one float.
 */
package unnamed;

/**
 * Horizontal alignment by a bias that is mirrored for right-to-left layouts.
 */
public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int computeOffset(int size, int space, LayoutDirection layoutDirection) {
        LayoutDirection leftToRight = LayoutDirection.Ltr;
        float f = this.bias;
        // Half the free space is scaled by 1 plus the effective bias. For size 20 in space 100,
        // bias -1 gives 0 in left-to-right and 80 in any other direction, and bias 0 gives 40
        // either way.
        return Math.round((1.0f + (layoutDirection != leftToRight ? f * (-1.0f) : f)) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias that = (HorizontalBias) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.bias, that.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return HashUtils.finish(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
