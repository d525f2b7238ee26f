// Stands in for Compose UI's MeasurePolicy as a variable type (and the ImeOptions fields callers read from it).
package unnamed;

public abstract class MeasurePolicy implements IntrinsicMeasurePolicy {
    public int imeAction;
    public int maxLines = Integer.MAX_VALUE;
}
