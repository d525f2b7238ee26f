// Stands in for Compose text's TextFieldValue: text, selection (packed TextRange) and composition.
package unnamed;

import java.util.Objects;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;
    // The composing range (a boxed packed TextRange), or null when nothing is being composed.
    public final SelectionRange composition;

    public TextValue(AnnotatedText text, long selection, SelectionRange composition) {
        this.text = text;
        int length = text.length();
        // The selection is kept inside the text.
        int s = Math.max(0, Math.min(TextRanges.start(selection), length));
        int e = Math.max(0, Math.min(TextRanges.end(selection), length));
        this.selection = TextRanges.pack(s, e);
        // Compose clamps the composition into the text as well; this stub stores it unclamped.
        this.composition = composition;
    }

    // mask bit 0: empty text, bit 1: selection at 0.
    public TextValue(String text, long selection, int mask) {
        this(new AnnotatedText((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public String getText() {
        return this.text.text;
    }

    // copy$default: mask bit 0 keeps the text, bit 1 the selection.
    public static TextValue copy(TextValue value, AnnotatedText text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection, value.composition);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextValue && ((TextValue) o).selection == this.selection
                && ((TextValue) o).text.equals(this.text) && Objects.equals(((TextValue) o).composition, this.composition);
    }

    @Override
    public int hashCode() {
        return (this.text.hashCode() * 31 + Long.hashCode(this.selection)) * 31 + Objects.hashCode(this.composition);
    }

    @Override
    public String toString() {
        // Compose prints selection as TextRange(start, end) and also prints composition; this stub
        // gives start-end and leaves composition out.
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRanges.start(this.selection) + "-" + TextRanges.end(this.selection) + ")";
    }
}
