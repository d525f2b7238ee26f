// Stands in for the Material Text composable under the name its callers use (see TextNodes).
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(CharSequence text, Modifier2 modifier, long color, long fontSize, FontSlant fontStyle,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextNodes.text(text, modifier, color, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
