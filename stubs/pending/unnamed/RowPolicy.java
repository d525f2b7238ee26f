// Stands in for Compose UI's MeasurePolicy (a name callers type Row, Column and Box policies with).
package unnamed;

public interface RowPolicy {
}
