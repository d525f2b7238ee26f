// Stands in for kotlinx.coroutines.flow.internal.ChannelFlow: a flow whose values a producer coroutine sends
// into a channel (with this context, capacity and overflow) while the collector takes them out.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ChannelFlowBase {
    public final CoroutineContext context;
    /** A channel capacity; -3 (OPTIONAL_CHANNEL) is turned into the default buffer by collectors. */
    public final int capacity;
    public final BufferOverflow overflow;

    protected ChannelFlowBase(CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /** Sends this flow's values into scope; runs in the producer coroutine. */
    public abstract Object collectTo(SendScope scope, Continuation continuation);
}
