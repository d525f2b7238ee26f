// Stands in for Compose text's DeleteAllCommand: the whole text goes, leaving an empty field.
package unnamed;

public final class ComposingCommand implements Command {
    @Override
    public void applyTo(EditingBuffer buffer) {
        buffer.replace$ui_text_release(0, buffer.text.length(), "");
    }
}
