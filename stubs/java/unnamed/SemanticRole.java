// Stands in for Compose UI's Role (another name callers construct it under).
package unnamed;

public final class SemanticRole extends SemanticsCallback {
    public SemanticRole(int value) {
        super(value);
    }
}
