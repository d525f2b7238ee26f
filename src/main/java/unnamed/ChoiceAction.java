/*
 * Holds whether this button's choice is the right one and, on click, hands that boolean to
 * onAnswered, so the card needs no further state; it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A question card's button: reports to the caller whether the pick was right. */
public final class ChoiceAction implements Function0 {
    public final Function1 onAnswered;
    public final boolean right;

    public ChoiceAction(Function1 onAnswered, boolean right) {
        this.onAnswered = onAnswered;
        this.right = right;
    }

    @Override
    public final Object invoke() {
        this.onAnswered.invoke(Boolean.valueOf(this.right));
        return Unit.INSTANCE;
    }
}
