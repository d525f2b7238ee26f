// Stands in for Compose foundation's rowMeasurePolicy / columnMeasurePolicy (internal helper of the factory names).
package unnamed;

final class RowColumnPolicies {
    private RowColumnPolicies() {
    }

    /**
     * A Row when the alignment is a vertical one, a Column when it is horizontal; otherwise what
     * the factory's name says.
     */
    static RowColumnMeasurePolicy of(Object arrangement, Object alignment, boolean rowByName) {
        boolean row = Align.isVertical(alignment) || (!Align.isHorizontal(alignment) && rowByName);
        return new RowColumnMeasurePolicy(row, (ArrangementImpl) arrangement, alignment);
    }
}
