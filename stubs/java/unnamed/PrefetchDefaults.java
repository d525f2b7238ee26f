// Stands in for Compose foundation's lazy prefetch defaults.
package unnamed;

public final class PrefetchDefaults {
    /** Items prefetched ahead in nested lists (Compose's default). */
    public static final int VALUE = 2;

    private PrefetchDefaults() {
    }
}
