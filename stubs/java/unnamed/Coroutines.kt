// Stands in for kotlinx.coroutines' coroutineScope, withTimeoutOrNull and Channel() factory as the Kotlin files call them.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Coroutines {
    @JvmStatic
    suspend fun scoped(block: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> CoroutineBuilders.coroutineScope(block, c) }

    @JvmStatic
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> TimeoutCoroutine.withTimeoutOrNull(timeMillis, block, c) }

    @JvmStatic
    fun channel(capacity: Int): ChannelImpl = ChannelImpl(capacity, BufferOverflow.SUSPEND)
}
