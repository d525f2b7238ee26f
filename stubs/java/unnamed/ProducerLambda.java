// Stands in for kotlinx ChannelFlow's producer block (the suspend lambda that runs collectTo in the producer).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ProducerLambda implements Function2 {
    public final ChannelFlowBase flow;
    public final byte kind;

    public ProducerLambda(ChannelFlowBase flow, Continuation unused, byte kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return flow.collectTo((SendScope) scope, (Continuation) continuation);
    }
}
