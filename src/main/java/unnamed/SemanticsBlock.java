/*
 * Semantics block that gives the flight canvas one fixed spoken description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the run panel's flight canvas (kind 6): what a screen reader says for it. */
public final class SemanticsBlock implements Function1 {
    public final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Only kind 6 is valid; any other kind fails when the semantics are built.
        if (this.kind != 6) {
            throw new IllegalStateException("kind " + this.kind);
        }
        Semantics.setContentDescription((SemanticsReceiver) receiver, "Flight. Touch and drag to steer.");
        return Unit.INSTANCE;
    }
}
