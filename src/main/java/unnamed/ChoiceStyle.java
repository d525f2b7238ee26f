/*
 * A semantics block for one quiz answer row: called with the row's semantics receiver, it sets a
 * spoken state description, but only once the question has been answered.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An answer row's semantics: once answered, whether the row is the right answer or the wrong pick. */
public final class ChoiceStyle implements Function1 {
    public final boolean answered;
    public final boolean correct;
    public final boolean picked;

    public ChoiceStyle(boolean answered, boolean correct, boolean picked) {
        this.answered = answered;
        this.correct = correct;
        this.picked = picked;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Before an answer nothing is set. After one, correct takes precedence over picked: a row
        // both correct and picked reads "Right answer", a picked wrong row "Wrong answer", and any
        // other row "Not the answer".
        if (this.answered) {
            SemanticsSetters.setStateDescription((SemanticsReceiver) receiver,
                    this.correct ? "Right answer" : this.picked ? "Wrong answer" : "Not the answer");
        }
        return Unit.INSTANCE;
    }
}
