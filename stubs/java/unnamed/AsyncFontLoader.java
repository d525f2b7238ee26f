// Stands in for Compose text's FontListFontFamilyTypefaceAdapter (its cache and the scope async loads run in).
package unnamed;

public final class AsyncFontLoader {
    public final FontCache cache;
    public final CoroutineScope scope;

    public AsyncFontLoader(FontCache cache, CoroutineScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
