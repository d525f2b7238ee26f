// Stands in for Compose UI's RowColumnMeasurePolicy as callers type it.
package unnamed;

public abstract class RowLayout extends MeasurePolicy {
    public static RowColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.of(arrangement, alignment, true);
    }
}
