/*
 * Zero-argument callbacks on a SelectionManager, chosen by the type byte. Type 0 returns whether
 * the manager is not read-only, type 1 selects all the text, and any other type runs onUndo when
 * one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
    public final byte type;
    public final SelectionManager manager;

    public SelectionAction(SelectionManager manager, byte type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        SelectionManager manager = this.manager;
        switch (this.type) {
            case 0:
                return !manager.readOnly;
            case 1: {
                // Selecting all packs the range from 0 to the text length, 0..5 for five
                // characters, and sends it through onValueChange. It then records the range as
                // previousSelection and in oldValue before entering selection mode.
                TextValue value = SelectionManager.createValue(manager.currentValue().text, TextRanges.pack(0, manager.currentValue().text.length()));
                manager.onValueChange.invoke(value);
                long selection = value.selection;
                manager.previousSelection = new SelectionRange(selection);
                manager.oldValue = TextValue.copy(manager.oldValue, null, selection, 5);
                manager.enterSelectionMode(true);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onUndo = manager.onUndo;
                if (onUndo != null) {
                    onUndo.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
