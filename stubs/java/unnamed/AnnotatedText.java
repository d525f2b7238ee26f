// Stands in for Compose text's AnnotatedString: plain text plus span-style ranges.
package unnamed;

import android.text.SpannableString;
import java.util.Collections;
import java.util.List;

public final class AnnotatedText implements StyledText {
    public final String text;
    // StyleRange items are SpanLook, start and end are char offsets.
    public final List<StyleRange> spanStyles;

    public AnnotatedText(String text, List<StyleRange> spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    public AnnotatedText(String text) {
        this(text, Collections.emptyList());
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Drops the styles and returns plain text, while Compose's AnnotatedString.subSequence
        // returns an AnnotatedString that keeps the styles overlapping the range.
        return this.text.subSequence(start, end);
    }

    // The text with android spans for its styles, sized with the given density and font scale.
    public CharSequence toSpanned(float density, float fontScale, float fontSizePx, android.content.Context context) {
        if (this.spanStyles.isEmpty()) {
            return this.text;
        }
        SpannableString out = new SpannableString(this.text);
        for (StyleRange range : this.spanStyles) {
            int start = Math.max(0, range.start);
            int end = Math.min(this.text.length(), range.end);
            if (start < end) {
                TextLayouts.applySpans(out, (SpanLook) range.item, start, end, density, fontScale, fontSizePx, context);
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedText && ((AnnotatedText) o).text.equals(this.text)
                && ((AnnotatedText) o).spanStyles.equals(this.spanStyles);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.spanStyles.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
