// Stands in for Compose's shared empty placeholder value (ValueProvider kind 12's default).
package unnamed;

public final class EmptyPlaceholder {
    public static final EmptyPlaceholder value = new EmptyPlaceholder();

    private EmptyPlaceholder() {
    }
}
