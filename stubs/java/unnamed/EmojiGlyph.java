// Stands in for AndroidX emoji2's TypefaceEmojiRasterizer: one emoji found in a text.
package unnamed;

public interface EmojiGlyph {
}
