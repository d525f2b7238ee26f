// Stands in for kotlinx.coroutines.channels.BufferedChannel/ConflatedBufferedChannel: a queue between coroutines.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Capacity as in kotlinx: 0 rendezvous, -1 conflated, -2 buffered (64), Integer.MAX_VALUE unlimited. */
public final class ChannelImpl {
    public static final int UNLIMITED = Integer.MAX_VALUE;
    public static final int RENDEZVOUS = 0;
    public static final int CONFLATED = -1;
    public static final int BUFFERED = -2;
    // What a receive made by an iterator resumes with when the channel closed normally.
    static final Object CLOSED = new Object();

    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<Waiter> senders = new ArrayDeque<>();
    private final ArrayDeque<Waiter> receivers = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    public ChannelImpl(int capacity, BufferOverflow onBufferOverflow) {
        // Any overflow passed with CONFLATED is accepted and replaced by DROP_OLDEST; kotlinx's
        // Channel() throws IllegalArgumentException for CONFLATED with an overflow other than
        // SUSPEND.
        if (capacity == CONFLATED) {
            this.capacity = 1;
            this.onBufferOverflow = BufferOverflow.DROP_OLDEST;
        } else {
            // A rendezvous channel with DROP_OLDEST or DROP_LATEST keeps capacity 0 here, so
            // trySend without a waiting receiver fails or drops; kotlinx's Channel() turns it into
            // a conflated channel of one element.
            this.capacity = capacity == BUFFERED ? 64 : capacity;
            this.onBufferOverflow = onBufferOverflow;
        }
    }

    private static final class Waiter {
        final CancellableCall call;
        final Object element;
        final boolean forIterator;

        Waiter(CancellableCall call, Object element, boolean forIterator) {
            this.call = call;
            this.element = element;
            this.forIterator = forIterator;
        }
    }

    /** Unit.INSTANCE when the element was taken, else a SendFailure. */
    public Object trySend(Object element) {
        while (true) {
            Waiter receiver;
            synchronized (this) {
                if (closed) {
                    return new SendFailure(true, closeCause);
                }
                receiver = receivers.poll();
                if (receiver == null) {
                    if (buffer.size() < capacity) {
                        buffer.add(element);
                    } else if (onBufferOverflow == BufferOverflow.DROP_OLDEST && capacity > 0) {
                        buffer.poll();
                        buffer.add(element);
                    } else if (onBufferOverflow != BufferOverflow.DROP_LATEST) {
                        return new SendFailure(false, null);
                    }
                    return Unit.INSTANCE;
                }
            }
            // A receiver cancelled meanwhile does not take the element.
            if (receiver.call.tryResumeWith(element)) {
                return Unit.INSTANCE;
            }
        }
    }

    public boolean offer(Object element) {
        return !(trySend(element) instanceof SendFailure);
    }

    public Object send(Object element, Continuation continuation) {
        CancellableCall call = null;
        Waiter waiter = null;
        while (true) {
            Object result = trySend(element);
            if (!(result instanceof SendFailure)) {
                if (call != null) {
                    call.cancel(null);
                }
                return Unit.INSTANCE;
            }
            if (call == null) {
                call = new CancellableCall(1, CoroutineBuilders.intercepted(continuation));
                waiter = new Waiter(call, element, false);
            }
            synchronized (this) {
                if (closed) {
                    throw CoroutineBuilders.sneaky(sendException());
                }
                // Queued only if still no receiver and no room, checked under the same lock.
                if (receivers.isEmpty() && buffer.size() >= capacity) {
                    senders.add(waiter);
                    break;
                }
            }
        }
        Waiter queued = waiter;
        call.initCancellability();
        call.invokeOnCancellation(cause -> {
            synchronized (this) {
                senders.remove(queued);
            }
            return Unit.INSTANCE;
        });
        return call.getResult();
    }

    /** The next element, or a SendFailure (closed or empty). */
    public Object tryReceive() {
        while (true) {
            Object element;
            Waiter sender;
            synchronized (this) {
                sender = senders.poll();
                if (!buffer.isEmpty()) {
                    element = buffer.poll();
                    if (sender == null) {
                        return element;
                    }
                    // The waiting sender's element takes the freed place, if it is still waiting.
                    if (sender.call.tryResumeWith(Unit.INSTANCE)) {
                        buffer.add(sender.element);
                    }
                    return element;
                }
                if (sender == null) {
                    return new SendFailure(closed, closeCause);
                }
            }
            if (sender.call.tryResumeWith(Unit.INSTANCE)) {
                return sender.element;
            }
        }
    }

    public Object receive(Continuation continuation) {
        return receive(continuation, false);
    }

    Object receive(Continuation continuation, boolean forIterator) {
        CancellableCall call = null;
        Waiter waiter = null;
        while (true) {
            Object element = tryReceive();
            if (!(element instanceof SendFailure)) {
                if (call != null) {
                    call.cancel(null);
                }
                return element;
            }
            if (((SendFailure) element).closed) {
                return closedResult(forIterator);
            }
            if (call == null) {
                call = new CancellableCall(1, CoroutineBuilders.intercepted(continuation));
                waiter = new Waiter(call, null, forIterator);
            }
            synchronized (this) {
                // Queued only if still nothing to take, checked under the same lock.
                if (buffer.isEmpty() && senders.isEmpty() && !closed) {
                    receivers.add(waiter);
                    break;
                }
            }
        }
        Waiter queued = waiter;
        call.initCancellability();
        call.invokeOnCancellation(cause -> {
            synchronized (this) {
                receivers.remove(queued);
            }
            return Unit.INSTANCE;
        });
        return call.getResult();
    }

    private Object closedResult(boolean forIterator) {
        if (forIterator && closeCause == null) {
            return CLOSED;
        }
        // A receive after a normal close throws IllegalStateException here, where kotlinx throws
        // ClosedReceiveChannelException, a NoSuchElementException.
        throw CoroutineBuilders.sneaky(closeCause != null ? closeCause : new IllegalStateException("Channel was closed"));
    }

    private Throwable sendException() {
        // Without a cause this is a plain IllegalStateException, not kotlinx's
        // ClosedSendChannelException subclass of it, so code catching that type does not see it.
        return closeCause != null ? closeCause : new IllegalStateException("Channel was closed");
    }

    public ChannelIteratorImpl iterator() {
        return new ChannelIteratorImpl(this);
    }

    /** No more sends; receivers get what is buffered, then the close. */
    public boolean close(Throwable cause) {
        ArrayDeque<Waiter> waitingReceivers;
        ArrayDeque<Waiter> waitingSenders;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            waitingReceivers = new ArrayDeque<>(receivers);
            receivers.clear();
            waitingSenders = new ArrayDeque<>(senders);
            senders.clear();
        }
        for (Waiter receiver : waitingReceivers) {
            if (receiver.forIterator && cause == null) {
                receiver.call.resumeWith(CLOSED);
            } else {
                receiver.call.resumeWith(ResultKt.createFailure(cause != null ? cause : new IllegalStateException("Channel was closed")));
            }
        }
        for (Waiter sender : waitingSenders) {
            sender.call.resumeWith(ResultKt.createFailure(sendException()));
        }
        return true;
    }

    /** Closes with the cause and drops what is buffered. */
    public void cancel(CancellationException cause) {
        close(cause != null ? cause : new CancellationException("Channel was cancelled"));
        synchronized (this) {
            buffer.clear();
        }
    }

    public synchronized boolean isClosedForReceive() {
        return closed && buffer.isEmpty() && senders.isEmpty();
    }
}
