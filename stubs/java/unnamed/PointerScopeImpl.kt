// Stands in for Compose UI's SuspendingPointerInputModifierNode scope (internal helper).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Suspends the handler until the node delivers the asked pass, and resumes it right there. */
class PointerScopeImpl(private val node: SuspendingPointerInputNode) : CoroutineScope2 {
    override fun getDensity(): Float = node.densityValue().density

    override fun getFontScale(): Float = node.densityValue().fontScale

    override val boundsSize: Long
        get() = node.boundsSize

    override suspend fun awaitPointerEvent(pass: DispatchPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { cont: Continuation<PointerEvent> ->
            node.await(pass, cont)
            COROUTINE_SUSPENDED
        }
}
