// Stands in for Compose text's SetComposingRegionCommand: marks [start, end) (clamped, either order) as composing.
package unnamed;

public final class SetComposingRegionOp implements Command {
    public final int start;
    public final int end;

    public SetComposingRegionOp(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int length = buffer.text.length();
        int s = Math.max(0, Math.min(Math.min(this.start, this.end), length));
        int e = Math.max(0, Math.min(Math.max(this.start, this.end), length));
        // An empty region clears the composition.
        if (s == e) {
            buffer.setComposition(-1, -1);
        } else {
            buffer.setComposition(s, e);
        }
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
