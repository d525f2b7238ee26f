// Stands in for Compose text's SetSelectionCommand: moves the selection, clamped to the text.
package unnamed;

public final class SetSelectionOp implements Command {
    public final int start;
    public final int end;

    public SetSelectionOp(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int length = buffer.text.length();
        buffer.setSelection$ui_text_release(Math.max(0, Math.min(this.start, length)), Math.max(0, Math.min(this.end, length)));
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
