/*
 * Operation that calls the applier's apply with the Function2 in object slot 1 of the selection
 * range and the value in slot 0; DEFAULT passes 0, 2 and 1 to BaseOperation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeCommand extends BaseOperation {
    public static final ComposeCommand DEFAULT = new ComposeCommand(0, 2, 1);

    @Override // unnamed.BaseOperation
    public final void execute(SelectionRange selectionRange, NodeApplier applier, SlotWriter writer, RememberTracker tracker, ItemProvider itemProvider) {
        Object value = selectionRange.objectAt(0);
        applier.apply((Function2) selectionRange.objectAt(1), value);
    }

    public ComposeCommand(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
