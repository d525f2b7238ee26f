// Stands in for Compose text: a receiver of edit commands (the input session applying IME edits).
package unnamed;

public interface EditOpHandler {
    void apply(Command op);
}
