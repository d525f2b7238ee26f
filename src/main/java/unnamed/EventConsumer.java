/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer, so it can go wherever a
 * Consumer is expected.
 */
package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands each item of a stream to a function (kind 0, the only kind: the event generators' runner). */
public final class EventConsumer implements Consumer<Object> {
    public final Function1 function;
    public final byte kind;

    public EventConsumer(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        // The function's return value is dropped; each item is simply handed on.
        this.function.invoke(item);
    }
}
