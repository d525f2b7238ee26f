// Stands in for Compose text's EditCommand: one IME edit applied to the buffer.
package unnamed;

public interface Command {
    void applyTo(EditingBuffer buffer);
}
