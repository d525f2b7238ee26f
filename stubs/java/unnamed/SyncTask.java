// Stands in for the LaunchedEffect block of an animated offset: snapshotFlow { target }.collect { animatable.animateTo(it) }.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SyncTask implements Function2 {
    public final State target;
    public final DistanceValue animatable;
    public final byte kind;

    public SyncTask(State target, DistanceValue animatable, Continuation unused, byte kind) {
        this.target = target;
        this.animatable = animatable;
        this.kind = kind;
    }

    /**
     * (scope, continuation): animates to the target, and to each newer one once the run under way
     * ends, until the effect is cancelled.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        final DistanceValue animatable = this.animatable;
        // No threshold: the float spring reads thresholds as one-component vectors.
        final Object spec = AnimationSpecs.spring(1.0f, 1500.0f, null);
        Function0 reader = () -> this.target.getValue();
        return new SnapshotBlock(reader, null).invoke((Emitter) (value, c) -> animatable.animateTo(value, spec, (Continuation) c),
                continuation);
    }
}
