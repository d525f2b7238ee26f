// Stands in for Compose text's EditProcessor: the field's value and the buffer edit commands apply to.
package unnamed;

import java.util.List;

public final class MutableTextSelection {
    public final byte kind;
    public TextValue value;
    public EditingBuffer buffer;

    public MutableTextSelection(byte kind, boolean unused) {
        this.kind = kind;
    }

    /** Applies the commands in order to the buffer and returns (and keeps) the value they make. */
    public TextValue process(List commands) {
        // A failing command's exception escapes as is; EditProcessor wraps it with the batch's
        // description.
        for (Object command : commands) {
            ((Command) command).applyTo(this.buffer);
        }
        SelectionRange composition = this.buffer.hasComposition()
                ? new SelectionRange(TextRanges.pack(this.buffer.compositionStart, this.buffer.compositionEnd)) : null;
        this.value = new TextValue(new AnnotatedText(this.buffer.toString()), this.buffer.getSelection(), composition);
        return this.value;
    }
}
