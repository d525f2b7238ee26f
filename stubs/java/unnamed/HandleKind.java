// Stands in for Compose foundation's Handle (which text selection handle).
package unnamed;

public enum HandleKind {
    Cursor, SelectionStart, SelectionEnd
}
