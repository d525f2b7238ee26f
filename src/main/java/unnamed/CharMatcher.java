/*
 * A callback that handles a text range with an EmojiGlyph and reports a result.
 */
package unnamed;

public interface CharMatcher {
    Object getResult();

    boolean handle(CharSequence text, int start, int end, EmojiGlyph glyph);
}
