// Stands in for Compose foundation's Row/Column measure policy factories (one of the names callers use).
package unnamed;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static RowColumnMeasurePolicy Column(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, false);
    }

    public static RowColumnMeasurePolicy column(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, false);
    }

    public static RowColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, false);
    }

    public static RowColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, false);
    }

    public static RowColumnMeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, false);
    }

    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, false);
    }
}
