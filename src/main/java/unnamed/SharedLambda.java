/*
 * Semantics block that marks the time labels as a live region.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 27: the time labels' semantics, a polite live region so a new time is read out. */
public final class SharedLambda implements Function1 {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.LIVE_REGION, Integer.valueOf(0));
        return Unit.INSTANCE;
    }
}
