// Stands in for Compose foundation's animated mouse-wheel scroll: moves through what is left to scroll a share per
// frame, taking in wheel events that arrive meanwhile, and stops at the content's end.
package unnamed

import kotlin.coroutines.Continuation

class ScrollLoop(
    val remaining: FloatHolder,
    val animation: Holder,
    val pending: Holder,
    /** A distance (px) at or below which the rest is scrolled at once. */
    val threshold: Float,
    val scroller: FlingScroller,
    /** The fastest the scroll moves, in px per ms. */
    val maxSpeed: Float,
    val logic: ScrollLogic,
    completion: Continuation<*>?,
) : suspend (ScrollHandler) -> Unit {

    override suspend fun invoke(scope: ScrollHandler) {
        while (true) {
            val state = animation.value as AnimationStates
            val left = remaining.value - state.value
            if (PointerUtils.isNegligible(left)) {
                remaining.value = left
                return
            }
            val step = if (Math.abs(left) <= threshold) left
            else Math.signum(left) * Math.min(Math.abs(left) * STEP_SHARE, maxSpeed * FRAME_MS)
            val used = scroller.dispatchDelta(scope, step)
            state.value += used
            if (Math.abs(used - step) > 0.5f) {
                // The content's end: what is left stays in remaining for the fling.
                remaining.value = remaining.value - state.value
                return
            }
            val leftover = remaining.value - state.value
            // Waiting for the next wheel event paces the loop at one step per frame. A new event
            // replaces remaining and the animation; what this one had left is added to it.
            FlingScroller.receiveNextEvent(scroller, pending, remaining, logic, animation, FRAME_MS)
            if (animation.value !== state) {
                remaining.value += leftover
            }
        }
    }

    private companion object {
        const val STEP_SHARE = 0.3f
        const val FRAME_MS = 16L
    }
}
