// Stands in for Compose text's TypefaceDirtyTracker: a result that may change, with the typeface it
// gave when the paragraph used it, chained to the ones before.
package unnamed;

public final class TypefaceTracker {
    public final TypefaceResult result;
    public final TypefaceTracker next;
    public final Object value;

    public TypefaceTracker(TypefaceResult result, TypefaceTracker next) {
        this.result = result;
        this.next = next;
        this.value = result.getValue();
    }
}
