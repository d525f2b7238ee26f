/*
 * Applies one accessibility setting, chosen by kind, to the semantics receiver, and throws for any
 * kind it does not know.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks of the quiz and fact cards, chosen by kind: 20 names the answers group, 22 says
 * a fact card is still being read, 23 leaves an unlabelled picture without a description.
 */
public final class BlankOp implements Function1 {
    public final byte kind;

    public BlankOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsReceiver semantics = (SemanticsReceiver) receiver;
        switch (this.kind) {
            case 20:
                Semantics.setContentDescription(semantics, "Answers");
                break;
            case 22:
                SemanticsSetters.setStateDescription(semantics, "Reading");
                break;
            case 23:
                // An empty list clears the content description, so no description is announced for
                // the picture.
                semantics.set(SemanticsKeys.CONTENT_DESCRIPTION, Collections.emptyList());
                break;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
