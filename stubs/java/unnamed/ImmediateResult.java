// Stands in for Compose text's TypefaceResult.Immutable (a resolved typeface; cacheable when it will not change).
package unnamed;

public final class ImmediateResult {
    public final Object value;
    public final boolean cacheable;

    public ImmediateResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
