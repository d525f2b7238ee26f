// Stands in for the bundled suspend lambda that runs a LoaderTarget's load with the scope and options it captured.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadLambda implements Function2 {
    public final LoaderTarget target;
    public final CoroutineScope scope;
    public final Object options;
    public final byte kind;

    public LoadLambda(LoaderTarget target, CoroutineScope scope, Object options, Continuation unused, byte kind) {
        this.target = target;
        this.scope = scope;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contextScope, Object continuation) {
        return target.load(scope, options, (Continuation) continuation);
    }
}
