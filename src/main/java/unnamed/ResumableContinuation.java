/*
 * Continuation frame for a StateMachine. Each resume stores the incoming value, sets the sign bit
 * of labelBits and re-enters machine.run with this frame, which carries the context, caller and
 * result fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.CoroutineContext;

public final class ResumableContinuation extends ContinuationImpl2 {
    public CoroutineContext context;
    public CoroutineStackFrame caller;
    public Object result;
    public int labelBits;
    public final StateMachine machine;

    public ResumableContinuation(StateMachine token, ContinuationImpl2 continuation) {
        super(continuation);
        this.machine = token;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.machine.run(this);
    }
}
