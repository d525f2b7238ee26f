// Stands in for Compose foundation's ScrollState derived-state lambdas (0: a scroll runs, 1: can scroll forward).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollCheck implements Function0 {
    final ScrollOffsetState state;
    final byte kind;

    public ScrollCheck(ScrollOffsetState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return Boolean.valueOf(state.fling.isRunning());
        }
        return Boolean.valueOf(state.capacity.getIntValue() < state.limit.getIntValue());
    }
}
