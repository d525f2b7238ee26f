// Stands in for the Compose foundation adapter that gives a drag's onDragStart(offset) the (down, slop change,
// over-slop) call of the drag loop: the offset is where the slop was passed.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionAdapter implements Function3 {
    public final Function1 action;
    public final byte kind;

    public ActionAdapter(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object down, Object slopChange, Object overSlop) {
        return action.invoke(new PackedOffset(((PointerInputChange) slopChange).position));
    }
}
