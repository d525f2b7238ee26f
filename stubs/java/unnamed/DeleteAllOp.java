// Stands in for Compose text's DeleteAllCommand: empties the buffer.
package unnamed;

public final class DeleteAllOp implements Command {
    @Override
    public void applyTo(EditingBuffer buffer) {
        buffer.delete(0, buffer.text.length());
        buffer.setComposition(-1, -1);
    }
}
