// Stands in for kotlinx coroutineScope and Channel() as Java-style calls (continuation last, $default mask).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ChannelHelpers {
    private ChannelHelpers() {
    }

    public static Object scoped(Function2 block, Continuation continuation) {
        return CoroutineBuilders.coroutineScope(block, continuation);
    }

    // Mask bit 4 (the only one callers pass) leaves onUndeliveredElement at its default.
    public static ChannelImpl createChannel(int capacity, int mask, BufferOverflow overflow) {
        return new ChannelImpl(capacity, overflow);
    }
}
