// Stands in for a Compose foundation drag-start lambda over the text selection: the drag's running
// total starts again from zero and the selection toolbar hides while the finger moves.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragStartAction implements Function0 {
    public final SelectionManager owner;
    /** The drag's running total (a PackedOffset). */
    public final MutableState total;
    public final byte kind;

    public DragStartAction(SelectionManager owner, MutableState total, byte kind) {
        this.owner = owner;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.total.setValue(new PackedOffset(0L));
        this.owner.setShowToolbar(false);
        return Unit.INSTANCE;
    }
}
