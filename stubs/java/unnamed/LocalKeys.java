// Stands in for Compose foundation's composition locals read by modifier nodes (null until provided).
package unnamed;

public final class LocalKeys {
    public static final CompositionLocalKey primary = new CompositionLocalKey<>(() -> null, false);

    private LocalKeys() {
    }
}
