// Stands in for Compose text's EditingBuffer: text, selection and composition the IME edits.
package unnamed;

public class EditingBuffer {
    public final TextBuffer text;
    public int selectionStart;
    public int selectionEnd;
    // -1 when there is no composition.
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(AnnotatedText text, long selection) {
        this(text.text, selection);
    }

    public EditingBuffer(String text, long selection) {
        this.text = new TextBuffer(text);
        int s = TextRanges.start(selection);
        int e = TextRanges.end(selection);
        this.selectionStart = Math.min(s, e);
        this.selectionEnd = Math.max(s, e);
    }

    public char charAt(int index) {
        return this.text.charAt(index);
    }

    public boolean hasComposition() {
        return this.compositionStart != -1;
    }

    public long getSelection() {
        return TextRanges.pack(this.selectionStart, this.selectionEnd);
    }

    // Replaces [start, end) and puts a collapsed cursor after the new text; the composition ends.
    public void replace$ui_text_release(int start, int end, String newText) {
        int a = Math.min(start, end);
        int b = Math.max(start, end);
        this.text.replace(a, b, newText);
        this.selectionStart = a + newText.length();
        this.selectionEnd = this.selectionStart;
        this.compositionStart = -1;
        this.compositionEnd = -1;
    }

    public void setSelection$ui_text_release(int start, int end) {
        // No range checks here, unlike Compose's EditingBuffer, which throws on an offset outside
        // the text or a reversed range.
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    public void setComposition(int start, int end) {
        // Unchecked here, while Compose's EditingBuffer throws on offsets outside the text or an
        // empty or reversed range.
        this.compositionStart = start;
        this.compositionEnd = end;
    }

    // Deletes [start, end); selection and composition move with the text that stays.
    public void delete(int start, int end) {
        int a = Math.min(start, end);
        int b = Math.max(start, end);
        this.text.replace(a, b, "");
        this.selectionStart = shift(this.selectionStart, a, b);
        this.selectionEnd = shift(this.selectionEnd, a, b);
        if (this.compositionStart != -1) {
            this.compositionStart = shift(this.compositionStart, a, b);
            this.compositionEnd = shift(this.compositionEnd, a, b);
            if (this.compositionStart == this.compositionEnd) {
                this.compositionStart = -1;
                this.compositionEnd = -1;
            }
        }
    }

    private static int shift(int offset, int start, int end) {
        if (offset <= start) {
            return offset;
        }
        return offset >= end ? offset - (end - start) : start;
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
