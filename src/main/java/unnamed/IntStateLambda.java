/*
 * A callback that adds one to a shared int state each time it runs. Only kind 1 is implemented.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The game screen's int-state callbacks, chosen by kind: 1 counts a finished run. */
public final class IntStateLambda implements Function0 {
    public final ParcelableIntState state;
    public final byte kind;

    public IntStateLambda(ParcelableIntState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any other kind fails on its first call instead of doing nothing; kind 0, for example,
        // throws with the message "kind 0".
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // The run count picks every third run for the sky note.
        this.state.setIntValue(this.state.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
