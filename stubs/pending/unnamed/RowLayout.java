// Stands in for Compose UI's RowColumnMeasurePolicy as callers type it.
package unnamed;

public abstract class RowLayout extends MeasurePolicy {
}
