// Stands in for Compose text's ParagraphStyle: the paragraph-level part of a text style.
package unnamed;

import java.util.Objects;

/**
 * Only alignment and line height are kept here, while Compose's ParagraphStyle also holds text
 * direction, indent and line breaking.
 */
public final class ParagraphStyle {
    public final TextAlign textAlign;
    public final long lineHeight;

    public ParagraphStyle(TextAlign textAlign, long lineHeight) {
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParagraphStyle && Objects.equals(((ParagraphStyle) o).textAlign, this.textAlign)
                && ((ParagraphStyle) o).lineHeight == this.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.textAlign) * 31 + Long.hashCode(this.lineHeight);
    }
}
