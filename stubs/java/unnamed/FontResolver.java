// Stands in for Compose text's FontFamilyResolverImpl (the loaders a typeface request goes through, and its resolve).
package unnamed;

public final class FontResolver {
    public final AsyncFontLoader asyncLoader;
    public final PlatformFontLoader platformLoader;
    public final FallbackResolver fallback;
    public final Adapter systemLoader;

    public FontResolver(AsyncFontLoader asyncLoader, PlatformFontLoader platformLoader, FallbackResolver fallback, Adapter systemLoader) {
        this.asyncLoader = asyncLoader;
        this.platformLoader = platformLoader;
        this.fallback = fallback;
        this.systemLoader = systemLoader;
    }

    /** The platform typeface for a request's weight and slant (1 = italic), as observable state. */
    public State resolve(TypefaceRequest request) {
        int weight = request.weight == null ? FontWeightValue.NORMAL.value : request.weight.value;
        // Ignores the family, synthesis and loaders, unlike Compose, which resolves the family's
        // own fonts through them.
        return ComposeStateFactory.stateOf(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight, request.style == 1));
    }
}
