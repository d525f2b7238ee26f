/*
 * Applies a text commit to an EditingBuffer. The text replaces the active composition, or the
 * selection when there is no composition. The cursor is then moved by newCursorPosition and
 * clamped into the buffer. Equality, hashing and the string form use only the buffer's text and
 * the cursor offset.
 */
package unnamed;

public final class CommitTextCommand implements Command {
    public final AnnotatedText buffer;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText buffer, int newCursorPosition) {
        this.buffer = buffer;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    @Override
    public final void applyTo(EditingBuffer context) {
        // A compositionStart of -1 means no composition is active, so the current selection range
        // is replaced instead.
        int compositionStart = context.compositionStart;
        int cursor;
        if (compositionStart != -1) {
            context.replace$ui_text_release(compositionStart, context.compositionEnd, this.buffer.text);
        } else {
            context.replace$ui_text_release(context.selectionStart, context.selectionEnd, this.buffer.text);
        }

        // Only a collapsed selection gives a cursor to move from.
        if (context.selectionStart == context.selectionEnd) {
            cursor = context.selectionEnd;
        } else {
            cursor = -1;
        }

        // A positive offset adds position minus one; any other offset also subtracts the text
        // length. For "abc" with the collapsed selection at 7, offset 1 gives 7, 0 gives 4 and -2
        // gives 2.
        int position = this.newCursorPosition;
        if (position > 0) {
            cursor += position - 1;
        } else {
            cursor += position - this.buffer.text.length();
        }

        // The cursor is clamped between 0 and the text length, so a large offset, or the -1 start
        // from a non-collapsed selection, cannot leave it out of range.
        int clamped = MathClamp.clamp(cursor, 0, context.text.length());
        context.setSelection$ui_text_release(clamped, clamped);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommitTextCommand)) {
            return false;
        } else {
            // From the buffer only the text is compared, which matches hashCode mixing the same
            // text hash with the offset.
            String text = this.buffer.text;
            CommitTextCommand command = (CommitTextCommand) other;
            if (!Collections2.areEqual(text, command.buffer.text)) {
                return false;
            } else {
                return this.newCursorPosition == command.newCursorPosition;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.buffer.text.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CommitTextCommand(text='");
        builder.append(this.buffer.text);
        builder.append("', newCursorPosition=");
        return MathUtil.appendEnd(builder, this.newCursorPosition, ')');
    }
}
