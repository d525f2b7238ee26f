// Stands in for the Compose foundation lambda { offset -> observer.onStart(offset) } over a GestureTarget.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TargetAction implements Function1 {
    public final GestureTarget target;
    public final byte kind;

    public TargetAction(GestureTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** value is the packed Offset where the drag started. */
    @Override
    public Object invoke(Object value) {
        target.onStart(((PackedOffset) value).packed);
        return Unit.INSTANCE;
    }
}
