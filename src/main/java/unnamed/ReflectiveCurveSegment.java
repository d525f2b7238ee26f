/*
 * Immutable path segment holding two points, (x1, y1) and (x2, y2), with value-based equality,
 * hashing and a ReflectiveCurveTo text form. It passes 2 to the PathSegment constructor.
 */
package unnamed;

public final class ReflectiveCurveSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReflectiveCurveSegment)) return false;
        ReflectiveCurveSegment other = (ReflectiveCurveSegment) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Float.hashCode.
        if (Float.compare(this.x1, other.x1) != 0) return false;
        if (Float.compare(this.y1, other.y1) != 0) return false;
        if (Float.compare(this.x2, other.x2) != 0) return false;
        return Float.compare(this.y2, other.y2) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from x1's hash times 31, folds y1 and then x2 through MathUtil.hashStep, and adds
        // y2's hash last without multiplying it.
        int result = Float.hashCode(this.x1) * 31;
        result = MathUtil.hashStep(this.y1, result, 31);
        result = MathUtil.hashStep(this.x2, result, 31);
        return Float.hashCode(this.y2) + result;
    }

    @Override
    public String toString() {
        return MathUtil.finishWith(new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1).append(", y1=")
                .append(this.y1).append(", x2=").append(this.x2).append(", y2="), this.y2, ')');
    }
}
