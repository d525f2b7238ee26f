// Stands in for Compose foundation's LazyLayoutPrefetchState. The eager lazy layout composes every
// item, so nothing is ever prefetched; the state only records the provider its effect installs.
package unnamed;

public final class PrefetchState {
    /** Set by EffectSetup while the layout is in the composition, null otherwise. */
    public ItemContentFactory contentFactory;
    public SubcomposeState subcomposeState;
    public PrefetchScheduler scheduler;
}
