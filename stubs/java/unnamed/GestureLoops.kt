// Stands in for Compose foundation's gesture loops as BackgroundWorker runs them: awaitEachGesture, the
// pre-drag press watch and detectDragGestures.
package unnamed

import kotlin.coroutines.Continuation

object Gestures {
    /** Runs block once per gesture; a gesture ends when no pointer is down any more. */
    @JvmStatic
    suspend fun awaitGestures(host: CoroutineScope2, block: suspend (CoroutineScope2) -> Unit) {
        val scope = LastEventScope(host)
        // Unlike Compose's awaitEachGesture, this loop neither checks that the coroutine is active
        // nor catches a CancellationException from block to wait for pointers up and go on, so one
        // ends the loop.
        while (true) {
            block(scope)
            while (scope.last?.changes?.any { it.pressed } == true) {
                scope.awaitPointerEvent(DispatchPass.Main)
            }
        }
    }

    /** Remembers the last event its block saw, so the loop knows whether pointers are still down. */
    private class LastEventScope(val host: CoroutineScope2) : CoroutineScope2 by host {
        var last: PointerEvent? = null

        override suspend fun awaitPointerEvent(pass: DispatchPass): PointerEvent =
            host.awaitPointerEvent(pass).also { last = it }

        override suspend fun awaitFirstPointer(): PointerInputChange = super<CoroutineScope2>.awaitFirstPointer()
    }
}

/** The press watch: onDown at the first down, onUp when it lifts, nothing more once a drag takes the pointer. */
class GestureTask(val target: GestureTarget, completion: Continuation<*>?) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val down = scope.awaitFirstPointer()
        target.onDown(down.position)
        while (true) {
            val change = scope.awaitPointerEvent(DispatchPass.Main).changes.firstOrNull { it.id == down.id } ?: return
            if (change.isConsumed()) {
                return
            }
            if (!change.pressed) {
                target.onUp()
                return
            }
        }
    }
}

/**
 * A drag: after the first down (and, when shouldAwaitTouchSlop says so, once the pointer moved past the touch
 * slop) onDragStart, then onDrag for each move, consuming it, until onDragEnd at the lift or onDragCancel.
 */
class DragGestureLoop(
    val shouldAwaitTouchSlop: Function0<Any?>,
    val onDragStart: Function3<Any?, Any?, Any?, Any?>,
    val onDrag: Function2<Any?, Any?, Any?>,
    val onDragCancel: Function0<Any?>,
    val onDragEnd: Function1<Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val down = scope.awaitFirstPointer()
        var slopChange = down
        var overSlop = 0L
        if (shouldAwaitTouchSlop.invoke() == true) {
            val slop = scope.dpToPx(DragDefaults.threshold)
            while (true) {
                val change = scope.awaitPointerEvent(DispatchPass.Main).changes.firstOrNull { it.id == down.id }
                // Lifted, cancelled or taken by another handler before the slop: no drag.
                if (change == null || !change.pressed || change.isConsumed()) {
                    return
                }
                overSlop = PackedMath.plus(overSlop, change.positionChange(false))
                if (PackedOffset.distance(overSlop) > slop) {
                    change.consume()
                    slopChange = change
                    break
                }
            }
        }
        // Compose passes as overSlop only the movement beyond the slop, and follows another
        // pressed pointer when the first lifts; here overSlop is the whole movement and a lift
        // ends the watch.
        onDragStart.invoke(down, slopChange, PackedOffset(overSlop))
        onDrag.invoke(slopChange, PackedOffset(overSlop))
        try {
            while (true) {
                val change = scope.awaitPointerEvent(DispatchPass.Main).changes.firstOrNull { it.id == down.id }
                if (change == null) {
                    onDragCancel.invoke()
                    return
                }
                if (!change.pressed) {
                    onDragEnd.invoke(change)
                    return
                }
                val delta = change.positionChange(false)
                if (delta != 0L) {
                    onDrag.invoke(change, PackedOffset(delta))
                    change.consume()
                }
            }
        } catch (e: java.util.concurrent.CancellationException) {
            onDragCancel.invoke()
            throw e
        }
    }
}
