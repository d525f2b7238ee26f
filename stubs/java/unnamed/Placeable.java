// Stands in for Compose UI's Placeable.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A measured layout: width and height are the measured size kept inside the constraints it was
 * measured with; a size outside them is centred in the constrained box when placed.
 */
public abstract class Placeable implements PlaceableItem {
    public int width;
    public int height;
    /** IntSize as measured, before it is kept inside the constraints. */
    public long measuredSize;
    /**
     * Changing this leaves width and height as they were in this stub, while Compose re-applies
     * the constraints to them whenever the constraints change.
     */
    public long measurementConstraints = ConstraintBuilder.build(0, Constraints.INFINITY, 0, Constraints.INFINITY);

    protected void setMeasuredSize(long size) {
        measuredSize = size;
        width = ConstraintBuilder.constrainWidth(PackedMath.intX(size), measurementConstraints);
        height = ConstraintBuilder.constrainHeight(PackedMath.intY(size), measurementConstraints);
    }

    public int getMeasuredWidth() {
        return PackedMath.intX(measuredSize);
    }

    public int getMeasuredHeight() {
        return PackedMath.intY(measuredSize);
    }

    /** The shift that centres a measured size that broke its constraints in the allowed box. */
    public long apparentToRealOffset() {
        return PackedMath.intPair((width - getMeasuredWidth()) / 2, (height - getMeasuredHeight()) / 2);
    }

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
