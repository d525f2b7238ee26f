/*
 * Value key that combines four edge values, a corner radius, an optional dash pattern and a shape,
 * with field-wise equals and hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class StyleKey {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    public final long cornerRadius;
    public final float[] dashPattern;
    public final Shape shape;

    public StyleKey(long left, long top, long right, long bottom, long cornerRadius, float[] dashPattern, Shape shape) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.cornerRadius = cornerRadius;
        this.dashPattern = dashPattern;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || StyleKey.class != other.getClass()) {
            return false;
        }
        StyleKey styleKey = (StyleKey)other;
        if (this.left != styleKey.left) {
            return false;
        }
        if (this.top != styleKey.top) {
            return false;
        }
        if (this.cornerRadius != styleKey.cornerRadius) {
            return false;
        }
        if (!LongUtils.equal(this.right, styleKey.right)) {
            return false;
        }
        if (!LongUtils.equal(this.bottom, styleKey.bottom)) {
            return false;
        }
        if (!(this.dashPattern == null ? styleKey.dashPattern == null : this.dashPattern.equals(styleKey.dashPattern))) {
            return false;
        }
        return this.shape == styleKey.shape;
    }

    @Override
    public final int hashCode() {
        // Fields are folded through MathUtil.combine in the order left, top, cornerRadius, right
        // and bottom. A null dash pattern adds 0, and the shape's hash is added last after a final
        // multiply by 31.
        int n = Long.hashCode(this.left);
        int result = n = MathUtil.combine(n * 31, 31, this.top);
        n = MathUtil.combine(result, 31, this.cornerRadius);
        n = MathUtil.combine(n, 31, this.right);
        n = MathUtil.combine(n, 31, this.bottom);
        int result2 = n += (this.dashPattern != null ? Arrays.hashCode(this.dashPattern) : 0);
        return result2 * 31 + this.shape.hashCode();
    }
}
