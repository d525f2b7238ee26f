// Stands in for Compose foundation's press-gesture lambda: runs the onPress handler (target) at a position in the
// pointer scope, showing the press on state while the handler runs.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class PointerLambda extends ContinuationImpl2 {
    public final Object scope;
    public final InteractionSource state;
    /** suspend (scope, PackedOffset) -> Unit. */
    public Function3 target;
    /** Packed Offset of the press. */
    public long position;
    int label;

    public PointerLambda(Object scope, InteractionSource state, Continuation completion) {
        super(completion);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            if (target == null) {
                return Unit.INSTANCE;
            }
            state.setPressed(true);
            label = 1;
            try {
                result = target.invoke(scope, new PackedOffset(position), this);
            } catch (Throwable e) {
                state.setPressed(false);
                throw e;
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        state.setPressed(false);
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
