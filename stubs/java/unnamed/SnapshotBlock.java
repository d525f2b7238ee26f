// Stands in for the block of Compose's snapshotFlow: emits what reader returns, then again each time a state
// it read is changed by an applied snapshot and the value differs.
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnapshotBlock implements Function2 {
    public final Function0 reader;

    public SnapshotBlock(Function0 reader, Continuation unused) {
        this.reader = reader;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return new Loop(reader, (Emitter) collector, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    /** label 1: the first emit; 2: waiting for applied changes; 3: emitting a changed value. */
    static final class Loop extends ContinuationImpl2 {
        final Function0 reader;
        final Emitter collector;
        final Set<Object> readSet = Collections.newSetFromMap(new IdentityHashMap<>());
        final ChannelImpl applied = new ChannelImpl(ChannelImpl.UNLIMITED, BufferOverflow.SUSPEND);
        SnapshotSubscription subscription;
        Object lastValue;
        int label;

        Loop(Function0 reader, Emitter collector, Continuation completion) {
            super(completion);
            this.reader = reader;
            this.collector = collector;
        }

        Object read() {
            readSet.clear();
            // Reads the live global state, unlike snapshotFlow, which reads inside a read-only
            // snapshot.
            return Snapshots.observeReads(state -> {
                readSet.add(state);
                return Unit.INSTANCE;
            }, reader);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            try {
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    subscription = Snapshots.registerApplyObserver((Function2) (changed, snapshot) -> {
                        applied.trySend(changed);
                        return Unit.INSTANCE;
                    });
                    lastValue = read();
                    label = 1;
                    if (collector.emit(lastValue, this) == suspended) {
                        return suspended;
                    }
                }
                while (true) {
                    Object changed = result;
                    if (label != 2) {
                        label = 2;
                        changed = applied.receive(this);
                        if (changed == suspended) {
                            return suspended;
                        }
                    }
                    // Everything applied meanwhile counts as one change.
                    boolean found = false;
                    while (!(changed instanceof SendFailure)) {
                        for (Object state : (Set) changed) {
                            found |= readSet.contains(state);
                        }
                        changed = applied.tryReceive();
                    }
                    if (found) {
                        Object value = read();
                        if (!Objects.equals(value, lastValue)) {
                            lastValue = value;
                            label = 3;
                            if (collector.emit(value, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    label = 3;
                }
            } catch (Throwable e) {
                if (subscription != null) {
                    subscription.dispose();
                }
                throw e;
            }
        }
    }
}
