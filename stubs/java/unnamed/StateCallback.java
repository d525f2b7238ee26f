// Stands in for Compose animation's onCancel lambda of AnimationState.animate: the state stops running.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCallback implements Function0 {
    public final AnimState state;
    public final byte kind;

    /** animate makes it with kind 1, its only kind. */
    public StateCallback(AnimState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.isRunning = false;
        return Unit.INSTANCE;
    }
}
