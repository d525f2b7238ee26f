// Stands in for the Compose foundation adapter that gives a drag's onDragEnd() the drag loop's onDragEnd(change) call.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HandlerAdapter implements Function1 {
    public final Function0 handler;
    public final byte kind;

    public HandlerAdapter(Function0 handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change) {
        return handler.invoke();
    }
}
