// Stands in for Compose text's DeleteSurroundingTextCommand: deletes chars before and after the selection.
package unnamed;

public final class DeleteSurroundingOp implements Command {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingOp(int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected non-negative lengths, were " + lengthBeforeCursor + " and " + lengthAfterCursor);
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        // The text after the selection goes first, so the range before it stays put.
        int end = buffer.selectionEnd;
        buffer.delete(end, Math.min(buffer.text.length(), end + this.lengthAfterCursor));
        int start = buffer.selectionStart;
        buffer.delete(Math.max(0, start - this.lengthBeforeCursor), start);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
