// Stands in for the Compose foundation lambda { true } given as a drag's shouldAwaitTouchSlop.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StaticAction implements Function0 {
    public final byte kind;

    public StaticAction(byte kind) {
        this.kind = kind;
    }

    /** A drag starts only once the pointer passed the touch slop. */
    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
