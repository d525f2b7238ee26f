// Stands in for Compose UI's Role (another name callers construct it under).
package unnamed;

public final class SemanticsRole extends SemanticsCallback {
    public SemanticsRole(int value) {
        super(value);
    }
}
