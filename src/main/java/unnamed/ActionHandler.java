/*
 * Handles the run panel's back press in priority order and returns Unit. An open result is cleared
 * and nothing else happens. A run that has not started, or has ended, calls onExit. A run in
 * progress flips paused. The states are shared with the panel, so each write here recomposes
 * whatever reads them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The run panel's back press (kind 1): it closes an open card first, leaves the run before it
 * starts or once it has ended, and otherwise opens or closes the pause menu.
 */
public final class ActionHandler implements Function0 {
    public final Function0 onExit;
    public final MutableState ended;
    public final MutableState result;
    public final ParcelableIntState phase;
    public final MutableState paused;
    public final byte kind;

    public ActionHandler(Function0 onExit, MutableState ended, MutableState result, ParcelableIntState phase,
            MutableState paused, byte kind) {
        this.onExit = onExit;
        this.ended = ended;
        this.result = result;
        this.phase = phase;
        this.paused = paused;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 is handled; any other kind throws rather than doing nothing.
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        if (this.result.getValue() != null) {
            this.result.setValue(null);
        } else if (this.phase.getIntValue() < 0 || (Boolean) this.ended.getValue()) {
            this.onExit.invoke();
        } else {
            this.paused.setValue(!(Boolean) this.paused.getValue());
        }
        return Unit.INSTANCE;
    }
}
