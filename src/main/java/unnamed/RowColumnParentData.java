/*
 * Per-child layout data for row and column layouts, holding a weight, a fill flag and an optional
 * cross-axis alignment, with value equality.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public AxisAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData that = (RowColumnParentData)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Float.hashCode used below.
        if (Float.compare(this.weight, that.weight) != 0) {
            return false;
        }
        if (this.fill != that.fill) {
            return false;
        }
        return EqualityUtils.equal(this.crossAxisAlignment, that.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        int result = MathUtil.combineFlag(Float.hashCode(this.weight) * 31, 31, this.fill);
        // The last factor stands for the flow layout data, which is always null
        return (result + (this.crossAxisAlignment == null ? 0 : this.crossAxisAlignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is printed as a fixed null because the class holds no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
