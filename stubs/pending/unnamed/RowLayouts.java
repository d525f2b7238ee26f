// Stands in for Compose foundation's Row/Column measure policy factories (one of the names callers use).
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowColumnMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, true);
    }
}
