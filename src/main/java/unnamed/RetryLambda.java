/*
 * Callback behind retry that replaces the session held in a MutableState rather than editing it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The game screen's retry callback (kind 16): puts a fresh session with the same level and
 * settings into the session state. The run panel keys its remembered run state on the session
 * instance, so the new one starts the run over.
 */
public final class RetryLambda implements Function0 {
    public final EffectConfig active;
    public final MutableState session;
    public final byte kind;

    public RetryLambda(EffectConfig active, MutableState session, byte kind) {
        this.active = active;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any other kind throws before the session changes.
        if (this.kind != 16) {
            throw new IllegalStateException("kind " + this.kind);
        }
        EffectConfig a = this.active;
        // Copies shape, brush, flipped, offset and clipped from the active session and always
        // passes 0 as the last argument, whatever the active session held there.
        this.session.setValue(new EffectConfig(a.shape, a.brush, a.flipped, a.offset, a.clipped, 0));
        return Unit.INSTANCE;
    }
}
