// Stands in for Compose UI's TouchBoundsExpansion companion.
package unnamed;

public final class DelayDefaults {
    /** Companion access marker read before the constant. */
    public static final int marker = 0;
    /** TouchBoundsExpansion.None: the touch bounds grow by nothing on any side (packed 0). */
    public static final long value = 0L;

    private DelayDefaults() {
    }
}
