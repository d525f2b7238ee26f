// Stands in for Compose UI's MeasureScope (callers name it Arrangement).
package unnamed;

public interface Arrangement extends BoxState {
    /**
     * The result of a measure pass: the size, alignment lines (a Map, or null for none) and the
     * placement block, a Function1 run on a PlacementOps when the layout is placed.
     */
    default MeasureResult layout(int width, int height, Object alignmentLines, Object placementBlock) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new MeasureResultImpl(width, height, alignmentLines, placementBlock, this);
    }
}
