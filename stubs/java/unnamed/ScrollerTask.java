// Stands in for the Compose foundation suspend lambda that waits for the next queued wheel event of a FlingScroller.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollerTask implements Function2 {
    public final FlingScroller scroller;
    public final byte kind;

    public ScrollerTask(FlingScroller scroller, Continuation unused, byte kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return scroller.getEvents().receive((Continuation) continuation);
    }
}
