// Stands in for the merged kotlinx FlowCollector lambdas that receive snapshotFlow values (0: mirror into a
// state and send on; 4: hand to a callback while the scope lives).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CollectorLambda implements Emitter {
    public final Object scope;
    public final Object target;
    public final byte kind;

    /** source is the state the values are read from; the collector needs only where they go. */
    public CollectorLambda(SendScope scope, State source, MutableState target, byte kind) {
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    public CollectorLambda(Function1 callback, CoroutineScope scope, byte kind) {
        this.scope = scope;
        this.target = callback;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Object continuation) {
        if (kind == 0) {
            // The shared state shows the latest value before the channel's reader sees it.
            ((MutableState) target).setValue(value);
            return ((SendScope) scope).send(value, (Continuation) continuation);
        }
        Job job = (Job) ((CoroutineScope) scope).getCoroutineContext().get(Job.KEY);
        if (job == null || job.isActive()) {
            ((Function1) target).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
