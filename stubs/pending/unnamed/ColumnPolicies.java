// Stands in for Compose foundation's Row/Column measure policy factories (one of the names callers use).
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static RowColumnMeasurePolicy of(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, false);
    }
}
