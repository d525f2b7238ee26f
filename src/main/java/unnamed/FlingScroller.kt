/*
 * Queues scroll-wheel input for a scrollable and plays it out as a scroll followed by a fling.
 * startsFling sums the wheel deltas of a pointer event and scales them by the platform scroll
 * factors. When the state can scroll that way, it offers a WheelEvent to the events channel.
 * scrollWithEvent takes one event, folds in everything already queued via drainEvents, feeds both
 * velocity trackers, runs a ScrollLoop over shared holders and then flings. receiveNextEvent waits
 * up to a timeout for the next event and, when one arrives, replaces the pending event, the
 * remaining amount and the animation state in those holders. Offsets pack x as float bits in the
 * high 32 bits and y in the low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class FlingScroller(
    logic: ScrollLogic,
    val configHolder: ViewConfigHolder,
    config: ScrollConfig,
    density: Density,
) : ScrollHandler(logic, config, density) {

    var pendingTask: TaskHandle? = null

    /**
     * The capacity is Int.MAX_VALUE; startsFling writes to it with trySend, and drainEvents
     * empties it.
     */
    val events: ChannelImpl = Coroutines.channel(Int.MAX_VALUE)

    /**
     * Reverses delta for this logic's direction, turns it into an offset, dispatches it through
     * scope's logic with mode 1, and maps the returned offset back to a single float on this
     * logic's axis.
     */
    fun dispatchDelta(scope: ScrollHandler, delta: Float): Float {
        val logic = this.logic
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val target = scope.logic
        return logic.toFloat(logic.reverseOffset(target.dispatch(target.scope, offset, 1)))
    }

    suspend fun scrollWithEvent(logic: ScrollLogic, event: WheelEvent, threshold: Float, maxSpeed: Float) {
        val trackers = this.trackers
        val pending = Holder()
        // The x half of each offset goes to the first tracker and the y half to the second, both
        // stamped with that event's uptime.
        pending.value = event
        (trackers.first).addDelta(Float.fromBits((event.offset shr 32).toInt()), event.uptime)
        (trackers.second).addDelta(Float.fromBits((event.offset and 0xffffffffL).toInt()), event.uptime)
        // Merge whatever has queued up meanwhile into one event
        val queued = drainEvents(this.events)
        if (queued != null) {
            (trackers.first).addDelta(Float.fromBits((queued.offset shr 32).toInt()), queued.uptime)
            (trackers.second).addDelta(Float.fromBits((queued.offset and 0xffffffffL).toInt()), queued.uptime)
            pending.value = (pending.value as WheelEvent).merge(queued)
        }
        val remaining = FloatHolder()
        remaining.value = logic.toFloat(logic.reverseOffset((pending.value as WheelEvent).offset))
        // A negligible amount ends the call here, with neither a scroll nor a fling.
        if (PointerUtils.isNegligible(remaining.value)) {
            return
        }
        val animation = Holder()
        animation.value = AnimationStates.create(0.0f)
        // The holders are passed by reference, so the fallback fling below reads whatever the loop
        // left in remaining.
        scroll(ScrollLoop(remaining, animation, pending, threshold, this, maxSpeed, logic, null))

        var velocity = VectorMath.pack(
            (trackers.first).scale(Float.MAX_VALUE),
            (trackers.second).scale(Float.MAX_VALUE)
        )
        if (velocity == 0L) {
            // No tracked velocity: derive one from what is left to scroll
            val speed = Math.min(Math.abs(remaining.value) / 100.0f, maxSpeed)
            val fling = logic.reverseIfNeeded(Math.signum(remaining.value)) * speed * 1000.0f
            // A zero sign or a zero maxSpeed gives a fling of 0, and velocity then stays 0.
            velocity = if (fling == 0.0f) {
                0L
            } else if (logic.orientation == Axis.Horizontal) {
                VectorMath.pack(fling, 0.0f)
            } else {
                VectorMath.pack(0.0f, fling)
            }
        }
        this.performFling(PackedVelocity(velocity))
    }

    fun startsFling(event: PointerEvent): Boolean {
        val density = this.density
        val configuration = this.configHolder.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Both factors are negated; on SDK 26 and below, both axes use 64 converted with dpToPx.
        val verticalFactor = -(if (sdk > 26) configuration.scaledVerticalScrollFactor else density.dpToPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) configuration.scaledHorizontalScrollFactor else density.dpToPx(64.0f))
        val changes = event.changes
        var sum = PackedOffset(0L)
        for (index in 0 until changes.size) {
            sum = PackedOffset(PackedOffset.plus(sum.packed, changes[index].scrollDelta))
        }
        val total = sum.packed
        val scrollX = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val scrollY = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled x into the high 32 bits and y into the low 32.
        val delta = (scrollX.toRawBits().toLong() shl 32) or (scrollY.toRawBits().toLong() and 0xffffffffL)
        val logic = this.logic
        val value = logic.singleAxisValue(logic.reverseOffset(delta))
        var canScroll = false
        // A zero value on the scroll axis, or a direction the state cannot scroll, skips queuing
        // and returns passThrough.
        if (value != 0.0f) {
            val state = logic.state
            canScroll = if (value > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (canScroll) {
            val scrollEvent = WheelEvent(delta, Lists.firstItem(event.changes).uptime, false)
            // Returns true only when the channel accepted the event.
            return this.events.trySend(scrollEvent) !is SendFailure
        }
        return passThrough
    }

    companion object {

        @JvmStatic
        suspend fun receiveNextEvent(
            scroller: FlingScroller,
            pending: Holder,
            remaining: FloatHolder,
            logic: ScrollLogic,
            animation: Holder,
            timeout: Long,
        ): Boolean {
            // A negative timeout returns false without waiting; a timeout with no event also gives
            // false.
            if (timeout < 0L) {
                return false
            }
            val next = Coroutines.withTimeoutOrNull(timeout, ScrollerTask(scroller, null, 4)) as WheelEvent?
            val received: Boolean
            if (next != null) {
                val consumed = (pending.value as WheelEvent).consumed
                val offset = next.offset
                val uptime = next.uptime
                // The previous consumed flag is kept while offset and uptime come from the new
                // event, and the animation restarts from 0.
                pending.value = WheelEvent(offset, uptime, consumed)
                remaining.value = logic.singleAxisValue(logic.reverseOffset(offset))
                animation.value = AnimationStates.create(0.0f)
                val trackers = scroller.trackers
                (trackers.first).addDelta(Float.fromBits((next.offset shr 32).toInt()), next.uptime)
                (trackers.second).addDelta(Float.fromBits((next.offset and 0xffffffffL).toInt()), next.uptime)
                // Returns true only when the new event leaves a non-negligible amount to scroll.
                received = !PointerUtils.isNegligible(remaining.value)
            } else {
                received = false
            }
            return received
        }

        /**
         * Folds every event the polling sequence yields into one, so A, B, C become
         * A.merge(B).merge(C); it returns null when nothing is yielded.
         */
        @JvmStatic
        fun drainEvents(channel: ChannelImpl): WheelEvent? {
            val poller = ChannelPoller(channel, 0)
            var merged: WheelEvent? = null
            val iterator = SequenceBuilder.iterator(PollingSequence(poller, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as WheelEvent
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
