/*
 * Click callback that writes its option string into a shared selection state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Picking an answer row (kind 26): the option becomes the question's selection. */
public final class SelectAnswer implements Function0 {
    public final String option;
    public final MutableState selection;
    public final byte kind;

    public SelectAnswer(String option, MutableState selection, byte kind) {
        this.option = option;
        this.selection = selection;
        this.kind = kind;
    }

    /**
     * Only kind 26 is valid; any other fails on the first click. Picking the already chosen option
     * writes the same value again.
     */
    @Override
    public final Object invoke() {
        if (this.kind != 26) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.selection.setValue(this.option);
        return Unit.INSTANCE;
    }
}
