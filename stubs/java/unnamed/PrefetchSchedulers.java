// Stands in for Compose foundation's rememberDefaultPrefetchScheduler lookup: a platform override.
package unnamed;

public final class PrefetchSchedulers {
    /** No platform override here: the view's own scheduler is used. */
    public static final PrefetchScheduler OVERRIDE = null;

    private PrefetchSchedulers() {
    }
}
