// Stands in for the font part of Compose text's AndroidParagraphIntrinsics: the family resolver and
// the chain of typeface results that may still change (resolvedTypefaces).
package unnamed;

public final class FontResolverState {
    public final TypefaceLoader loader;
    public TypefaceTracker cache;

    public FontResolverState(TypefaceLoader loader) {
        this.loader = loader;
    }
}
