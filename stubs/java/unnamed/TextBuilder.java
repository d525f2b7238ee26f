// Stands in for Compose text's AnnotatedString.Builder: text plus pushed and popped style ranges.
package unnamed;

import java.util.ArrayList;

public final class TextBuilder {
    public final StringBuilder buffer = new StringBuilder();
    public final ArrayList<StyleRange> openStyles = new ArrayList<>();
    public final ArrayList<StyleRange> styles = new ArrayList<>();

    // Closes the open range at index and every range opened after it, at the current length.
    public void pop(int index) {
        if (index >= this.openStyles.size()) {
            throw new IllegalStateException(index + " should be less than " + this.openStyles.size());
        }
        while (this.openStyles.size() > index) {
            StyleRange range = this.openStyles.remove(this.openStyles.size() - 1);
            range.end = this.buffer.length();
        }
    }

    public AnnotatedText build() {
        ArrayList<StyleRange> done = new ArrayList<>();
        for (StyleRange range : this.styles) {
            // A range still open ends with the text.
            done.add(new StyleRange(range.item, range.start, range.end == Integer.MIN_VALUE ? this.buffer.length() : range.end, 0));
        }
        return new AnnotatedText(this.buffer.toString(), done);
    }
}
