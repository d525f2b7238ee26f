// Stands in for Compose text's AsyncTypefaceResult (a cached typeface, null when loading failed).
package unnamed;

public final class CachedFont {
    public final Object value;

    public CachedFont(Object value) {
        this.value = value;
    }
}
