// Stands in for Compose foundation's Row/Column measure policy factories (one of the names callers use).
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static RowColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, false);
    }
}
