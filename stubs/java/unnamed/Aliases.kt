// Stands in for the Kotlin-side names the bundled .kt files give to kotlin-stdlib and coroutine types.
package unnamed

import kotlin.coroutines.Continuation

typealias SuspendLambdaBase = TaggedNodeBase
typealias CoroutineContinuation = Continuation<Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias CoroutineScopeLike = CoroutineScope
typealias TaskScope = CoroutineScope
typealias TaskHandle = Job
typealias StartMode = CoroutineStart
typealias ReceiveChannelLike = ChannelImpl
typealias ResultChecks = ResultsKt
typealias ContinuationHelpers = CoroutineBuilders
typealias FlowSink = Emitter
