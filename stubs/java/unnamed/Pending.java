// Stands in for Compose runtime's frame awaiter (a withFrameNanos call waiting for the next frame).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class Pending {
    /** Turns the frame time into the awaiting call's result. */
    public Function1 producer;
    public Continuation resultHolder;

    public Pending(Function1 producer, Continuation resultHolder) {
        this.producer = producer;
        this.resultHolder = resultHolder;
    }
}
