// Stands in for kotlinx.coroutines.channels.ProducerCoroutine: a coroutine that sends into a channel and closes it when done.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ProducerJob extends AbstractCoroutine implements SendScope {
    public final ChannelImpl channel;

    public ProducerJob(CoroutineContext parentContext, ChannelImpl channel) {
        super(parentContext, true);
        this.channel = channel;
    }

    public void start(CoroutineStart mode, AbstractCoroutine receiver, Function2 block) {
        runMode(mode, receiver, block);
    }

    @Override
    public ChannelImpl getChannel() {
        return channel;
    }

    @Override
    public Object send(Object element, Continuation continuation) {
        return channel.send(element, continuation);
    }

    @Override
    public void onCompleted(Object value) {
        channel.close(null);
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        if (!channel.close(cause) && !handled) {
            CoroutineBuilders.handleCoroutineException(context, cause);
        }
    }

    /** The consumer is done: stop the producer and drop what it buffered. */
    public void cancelConsumed(Throwable cause) {
        CancellationException exception = cause == null || cause instanceof CancellationException ? (CancellationException) cause
                : AbstractTask.withCause(new CancellationException("Channel was consumed, consumer had failed"), cause);
        cancel(exception);
        channel.cancel(exception);
    }
}
