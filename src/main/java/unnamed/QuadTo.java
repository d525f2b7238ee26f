/*
 * A path segment holding one x, y point; it passes 1 to the PathSegment constructor. Equality uses
 * Float.compare per coordinate, so NaN equals NaN and 0.0 differs from -0.0. The hash is x's hash
 * times 31 plus y's, and toString labels the segment ReflectiveQuadTo.
 */
package unnamed;

public final class QuadTo
extends PathSegment {
    public final float x;
    public final float y;

    public QuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuadTo)) {
            return false;
        }
        QuadTo other = (QuadTo)object;
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, other.y) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + Integer.hashCode(Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ReflectiveQuadTo(x=");
        stringBuilder.append(this.x);
        stringBuilder.append(", y=");
        return MathUtil.appendFloatAndChar(stringBuilder, this.y, ')');
    }
}
