// Stands in for Compose text's FontFamilyResolverImpl (the loaders a typeface request goes through).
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
}
