// Stands in for Compose foundation's Row/Column measure policy factories (one of the names callers use).
package unnamed;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static RowColumnMeasurePolicy Row(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, true);
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, true);
    }

    public static RowColumnMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, true);
    }

    public static RowColumnMeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, true);
    }
}
