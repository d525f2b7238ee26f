// Stands in for the Compose file class that owns the shared empty placeholder (read before ValueProvider kind 12 returns it).
package unnamed;

public final class PlaceholderSource {
    public static final Object value = EmptyPlaceholder.value;

    private PlaceholderSource() {
    }
}
