// Stands in for Compose foundation's mouse-wheel scrolling logic (the base FlingScroller builds on): the scroll
// logic it drives, per-axis velocity trackers, its scroll and its fling.
package unnamed

open class ScrollHandler(val logic: ScrollLogic, val config: ScrollConfig, val density: Density) {
    /** Velocity of the wheel deltas per axis (first x, second y), for the fling after a scroll. */
    val trackers = PositionTracker()

    /** Whether a wheel event the content cannot scroll with still counts as handled. */
    var passThrough = false

    /** Runs block with this as its scope; a running fling stops first so the two do not fight. */
    suspend fun scroll(block: suspend (ScrollHandler) -> Unit) {
        logic.state.stopFling()
        block(this)
    }

    /** Flings along the axis; the velocity is in the wheel's direction, so it is reversed like the deltas. */
    fun performFling(velocity: PackedVelocity) {
        logic.state.fling(logic.reverseIfNeeded(logic.toFloat(velocity.packed)))
    }
}
