// Stands in for kotlinx.coroutines.flow's flow { } builder: a cold flow that runs its block for each collector.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowLambda {
    /** suspend (Emitter) -> Unit. */
    public final Function2 block;
    public final byte kind;

    public FlowLambda(Function2 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    // The continuation is an Object so Kotlin callers pass it as a plain argument.
    public Object collect(Emitter collector, Object continuation) {
        // The block gets the collector directly; kotlinx wraps it in a SafeCollector that checks
        // the emit context.
        return block.invoke(collector, continuation);
    }
}
