// Stands in for kotlinx.coroutines.channels.BufferedChannel's iterator (for (x in channel)).
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelIteratorImpl {
    private static final Object NONE = new Object();
    public final ChannelImpl channel;
    private Object next = NONE;

    public ChannelIteratorImpl(ChannelImpl channel) {
        this.channel = channel;
    }

    /** True with the next element ready, false when the channel closed normally; suspends while empty. */
    // Object, not Continuation: Kotlin would take a Continuation last parameter for a suspend function
    // and refuse the explicit continuation its state machines pass.
    public Object hasNext(Object caller) {
        final Continuation continuation = (Continuation) caller;
        if (next != NONE) {
            return Boolean.TRUE;
        }
        Object result = channel.receive(new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object received) {
                continuation.resumeWith(received instanceof kotlin.Result.Failure ? received : accept(received));
            }
        }, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : accept(result);
    }

    private Boolean accept(Object received) {
        if (received == ChannelImpl.CLOSED) {
            return Boolean.FALSE;
        }
        next = received;
        return Boolean.TRUE;
    }

    public Object next() {
        Object value = next;
        if (value == NONE) {
            throw new NoSuchElementException("'hasNext' should be called prior to 'next' invocation");
        }
        next = NONE;
        return value;
    }

    public void cancel(CancellationException cause) {
        channel.cancel(cause);
    }
}
