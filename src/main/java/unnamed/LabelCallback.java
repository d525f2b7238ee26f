/*
 * Sets the stored label as the content description on the semantics receiver it is passed. Kind
 * must be 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A labelled picture's semantics (kind 3): the label is its description. */
public final class LabelCallback implements Function1 {
    public final String label;
    public final byte kind;

    public LabelCallback(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Any other kind throws; kind 0, for example, throws with the message "kind 0".
        if (this.kind != 3) {
            throw new IllegalStateException("kind " + this.kind);
        }
        Semantics.setContentDescription((SemanticsReceiver) receiver, this.label);
        return Unit.INSTANCE;
    }
}
