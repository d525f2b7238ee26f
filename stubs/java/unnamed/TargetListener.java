// Stands in for the Compose foundation lambda { change, dragAmount -> observer.onDrag(dragAmount) }.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TargetListener implements Function2 {
    public final GestureTarget target;
    public final byte kind;

    public TargetListener(GestureTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        target.onDrag(((PackedOffset) dragAmount).packed);
        return Unit.INSTANCE;
    }
}
