/*
 * Immutable padding given as start, top, end and bottom, where start and end turn into left or
 * right by layout direction. The constructor stores all four values and then reports any negative
 * one through RequirementErrors.raise. Equality checks each side with DpUtil.areEqual, and the
 * hash folds the sides in the order start, top, end, bottom.
 */
package unnamed;

public final class PaddingValues {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingValues(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        boolean valid = false;
        // NaN fails every comparison, so a NaN side is reported just like a negative one.
        if (f >= 0.0f && f2 >= 0.0f && f3 >= 0.0f && f4 >= 0.0f) {
            valid = true;
        }
        if (valid) {
            return;
        }
        RequirementErrors.raise("Padding must be non-negative");
    }

    public final float calculateStart(LayoutDirection layoutDirection) {
        // Any direction other than Ltr uses end: with start 4 and end 8, Rtl gives 8, and
        // calculateEnd then gives 4.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    public final float calculateEnd(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValues) {
            PaddingValues paddingValues = (PaddingValues) obj;
            if (DpUtil.areEqual(this.start, paddingValues.start) && DpUtil.areEqual(this.top, paddingValues.top) && DpUtil.areEqual(this.end, paddingValues.end) && DpUtil.areEqual(this.bottom, paddingValues.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.bottom) + MathUtil.hashStep(this.end, MathUtil.hashStep(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PaddingValues(start=" + DpUtil.format(this.start) + ", top=" + DpUtil.format(this.top) + ", end=" + DpUtil.format(this.end) + ", bottom=" + DpUtil.format(this.bottom) + ')';
    }
}
