/*
 * Writes a new session into the shared state when the player picks a level; whatever observes
 * session then starts that run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The result card's play callback (kind 13): starts the given level with the tail style picked on
 * the card, as a new session. The player has just flown, so the head start is offered first.
 */
public final class NextLevelLambda implements Function2 {
    public final MutableState session;
    public final byte kind;

    public NextLevelLambda(MutableState session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object level, Object tailStyle) {
        // Only kind 13 is handled; any other kind throws instead of acting.
        if (this.kind != 13) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.session.setValue(new EffectConfig((LevelConfig) level, (TailStyle) tailStyle, false, 0.0F, true, 8));
        return Unit.INSTANCE;
    }
}
