// Stands in for Compose foundation's TextDelegate: the text and style a text field lays out.
package unnamed;

/**
 * Holds only text and style, while Compose's TextDelegate also keeps line limits, wrapping,
 * overflow and density.
 */
public final class TextInputSource {
    public final AnnotatedText text;
    public final TextStyle style;

    public TextInputSource(AnnotatedText text, TextStyle style) {
        this.text = text;
        this.style = style;
    }
}
