// Stands in for Compose text's AndroidParagraphIntrinsics as its span-typeface step reads it: the
// font state (resolver and typefaces resolved so far) of one paragraph.
package unnamed;

public final class FontContext {
    public final FontResolverState resolver;

    public FontContext(FontResolverState resolver) {
        this.resolver = resolver;
    }
}
