// Stands in for kotlinx.coroutines.flow emitAll(ReceiveChannel): emits every element the producer sends until it closes.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    public static Object emitAll(Emitter sink, ProducerJob producer, boolean consume, Continuation completion) {
        // Unlike kotlinx's emitAll, this stub does not check that the collecting coroutine is
        // still active before it starts receiving, so a cancelled collector can still get
        // elements.
        return new EmitAllLoop(sink, producer, consume, completion).invokeSuspend(Unit.INSTANCE);
    }

    /** State machine: label 1 waits for a received element, label 2 for its emit. */
    static final class EmitAllLoop extends ContinuationImpl2 {
        final Emitter sink;
        final ProducerJob producer;
        final boolean consume;
        int label;

        EmitAllLoop(Emitter sink, ProducerJob producer, boolean consume, Continuation completion) {
            super(completion);
            this.sink = sink;
            this.producer = producer;
            this.consume = consume;
        }

        @Override
        public Object invokeSuspend(Object result) {
            try {
                ResultKt.throwOnFailure(result);
                Object value = result;
                while (true) {
                    if (label != 1) {
                        label = 1;
                        value = producer.channel.receive(this, true);
                        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return value;
                        }
                    }
                    if (value == ChannelImpl.CLOSED) {
                        break;
                    }
                    label = 2;
                    if (sink.emit(value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
            } catch (Throwable e) {
                if (consume) {
                    producer.cancelConsumed(e);
                }
                throw e;
            }
            if (consume) {
                producer.cancelConsumed(null);
            }
            return Unit.INSTANCE;
        }
    }
}
