// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl/ContinuationImpl (state-machine base), written in Kotlin so Kotlin and Java subclasses both work.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationImpl2(
    @JvmField val completion: Continuation<Any?>?,
    private val ownContext: CoroutineContext?
) : Continuation<Any?> {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = ownContext!!

    private var interceptedCont: Continuation<Any?>? = null

    // The raw result: the value itself or a kotlin.Result.Failure.
    abstract fun invokeSuspend(result: Any?): Any?

    // Completion first: the order every caller in this code base uses.
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation, Object) has not been overridden")

    fun intercepted(): Continuation<Any?> =
        interceptedCont ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { interceptedCont = it }

    protected open fun releaseIntercepted() {
        val cont = interceptedCont
        if (cont != null && cont !== this) {
            context[ContinuationInterceptor]?.releaseInterceptedContinuation(cont)
        }
        // After release the field holds this, whereas the Kotlin library stores its
        // completed-continuation marker there instead.
        interceptedCont = this
    }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Any? = ResultRaw.raw(result.getOrNull(), result.exceptionOrNull())
        // Unrolled recursion: a frame that returns at once completes its caller's frame here.
        while (true) {
            val completion = current.completion!!
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                ResultRaw.raw(null, e)
            }
            current.releaseIntercepted()
            if (completion is ContinuationImpl2) {
                current = completion
                param = outcome
            } else {
                ResultRaw.resume(completion, outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
