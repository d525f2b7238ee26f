/*
 * Runs two Function1 callbacks one after the other on the same argument and returns Unit. The kind
 * byte is kept, but both switch branches run first and then second, so the order does not depend
 * on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedAction implements Function1 {
    public final byte kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedAction(Function1 drawable, Function1 drawable2, byte b) {
        this.kind = b;
        this.first = drawable;
        this.second = drawable2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unitResult = Unit.INSTANCE;
        Function1 drawable = this.second;
        Function1 drawable2 = this.first;
        // Whatever the kind, the first callback finishes before the second starts, and any
        // exception from the first stops the second from running.
        switch (b) {
            case 0:
                drawable2.invoke(obj);
                drawable.invoke(obj);
                return unitResult;
            default:
                drawable2.invoke(obj);
                drawable.invoke(obj);
                return unitResult;
        }
    }
}
