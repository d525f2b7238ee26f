// Stands in for the DisposableEffect of Compose foundation's LazyLayout (kind 3): installs the
// list's item factory, subcompose state and scheduler on its prefetch state, and removes them when
// the list leaves the composition.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EffectSetup implements Function1 {
    public final PrefetchState prefetchState;
    public final ItemContentFactory contentFactory;
    public final SubcomposeState subcomposeState;
    public final PrefetchScheduler scheduler;
    public final byte kind;

    public EffectSetup(PrefetchState prefetchState, ItemContentFactory contentFactory, SubcomposeState subcomposeState,
            PrefetchScheduler scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.contentFactory = contentFactory;
        this.subcomposeState = subcomposeState;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        if (this.kind != 3) {
            throw new IllegalStateException("kind " + this.kind);
        }
        final PrefetchState state = this.prefetchState;
        state.contentFactory = this.contentFactory;
        state.subcomposeState = this.subcomposeState;
        state.scheduler = this.scheduler;
        return (DisposableEffectResult) () -> {
            state.contentFactory = null;
            state.subcomposeState = null;
            state.scheduler = null;
        };
    }
}
