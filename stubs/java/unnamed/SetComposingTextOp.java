// Stands in for Compose text's SetComposingTextCommand: replaces the composition (or selection) and marks the new text as composing.
package unnamed;

public final class SetComposingTextOp implements Command {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public SetComposingTextOp(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int start = buffer.hasComposition() ? buffer.compositionStart : buffer.selectionStart;
        new CommitTextCommand(this.annotatedText, this.newCursorPosition).applyTo(buffer);
        int length = this.annotatedText.text.length();
        if (length > 0) {
            buffer.setComposition(start, start + length);
        }
    }
}
