// Stands in for Compose foundation's ScrollableState.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Compose's ScrollableState, declares no canScrollBackward.
 */
public interface ScrollSource {
    boolean canScrollForward();

    boolean isAnimationRunning();

    boolean isScrollInProgress();

    /** Runs block(scrollScope, continuation), a suspend function; returns its result or COROUTINE_SUSPENDED. */
    Object scroll(ScrollPriority priority, Function2 block, Continuation c);

    float dispatchRawDelta(float delta);
}
