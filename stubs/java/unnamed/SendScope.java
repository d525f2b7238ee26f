// Stands in for kotlinx.coroutines.channels.ProducerScope (the receiver of a producer's block).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SendScope extends CoroutineScope {
    ChannelImpl getChannel();

    Object send(Object element, Continuation continuation);
}
