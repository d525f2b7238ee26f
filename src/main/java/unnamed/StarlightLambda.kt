/*
 * Runs one of many small suspend bodies chosen by a kind byte: snapshot flow collection,
 * bring-into-view queuing, a channel flow producer, scroll and fling wrappers, a snapshot apply
 * loop, satellite pass and eclipse lookups, a loader on the main dispatcher, and a nested pointer
 * handler. invoke casts the receiver for the kind, calls create for a fresh copy bound to the
 * caller's continuation, and starts that copy's invokeSuspend with Unit. The slots first, second
 * and third carry each kind's arguments, and create copies them into the new instance.
 * invokeSuspend is a resumable state machine: label false means first entry, and label is set to
 * true before the one suspending call, so a resumed call only checks the result and finishes. Kind
 * 8 instead keeps a caller flag in label and runs straight through without suspending.
 */
package unnamed

import android.content.Context
import com.alderen.app.MainActivity
import java.time.ZoneId
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs.
 * [label] marks that the body has already suspended once, except for kind 8,
 * where it carries the caller's flag.
 */
class StarlightLambda : SuspendLambdaBase, TwoArgFunction {

    /**
     * Fixed at construction; invoke, create and invokeSuspend all branch on it. create's final
     * branch always builds kind 15, so any kind outside 0 to 14 becomes 15 on its first copy.
     */
    val kind: Byte
    /**
     * Receiver slot: create stores invoke's value here for kinds 1, 3, 4 and 8 to 14; kinds 0, 2,
     * 5, 6 and 15 take it from the constructor instead. Kind 7 reuses it to keep its channel
     * across a suspension, and kind 9 clears it before suspending.
     */
    var first: Any? = null
    /**
     * Second argument slot; its type depends on kind, and kind 7 also uses it to keep its channel
     * iterator across suspensions.
     */
    var second: Any? = null
    /**
     * Third argument slot, read-only after construction, so every copy made by create sees the
     * same value.
     */
    val third: Any?
    var label: Boolean = false

    /**
     * Kind 8 constructor: the caller's flag goes into label, which kind 8 never uses as a resume
     * marker because its body has no suspension point. create passes the flag on unchanged.
     */
    constructor(
        completion: CoroutineContinuation?,
        source: GeoPlace?,
        activity: MainActivity?,
        flag: Boolean
    ) : super(2, completion) {
        this.kind = 8
        this.second = activity
        this.label = flag
        this.third = source
    }

    /**
     * Kind 7 constructor: only the channel is set, and first and second stay null until
     * invokeSuspend stores the channel and its iterator there.
     */
    constructor(
        channel: ChannelImpl?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.kind = 7
        this.third = channel
    }

    /**
     * Used by create for kinds with a receiver; first stays null here and create fills it with
     * invoke's value right after construction. Kind 5 also uses it with a null completion to build
     * its kind 4 body.
     */
    constructor(
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    /**
     * Used by create for kinds 0, 2, 5, 6 and 15, whose bodies read all three slots and ignore
     * invoke's value.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Each call gets its own instance from create, so label and the slots of this instance are
     * never reused between calls. A receiver of the wrong type fails the cast before any body
     * runs. The return value is the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (this.kind.toInt()) {
            1 -> {
                val scope = value as SendScope?
                return (create(completion as CoroutineContinuation?, scope) as StarlightLambda).invokeSuspend(
                    UnitValue.INSTANCE
                )
            }

            // Kinds 4 and 13 both run with a Flinger receiver, so they share one branch.
            4, 13 -> {
                val scope = value as Flinger?
                return (create(completion as CoroutineContinuation?, scope) as StarlightLambda).invokeSuspend(
                    UnitValue.INSTANCE
                )
            }

            12 -> {
                val scope = value as ScrollDispatcher?
                return (create(completion as CoroutineContinuation?, scope) as StarlightLambda).invokeSuspend(
                    UnitValue.INSTANCE
                )
            }

            else -> {
                // Every kind not named above, including 8 and 15, takes this branch.
                val scope = value as CoroutineScopeLike?
                return (create(completion as CoroutineContinuation?, scope) as StarlightLambda).invokeSuspend(
                    UnitValue.INSTANCE
                )
            }
        }
    }

    /**
     * Builds a fresh instance with the same kind and copies of the captured slots. For kinds other
     * than 8, the copy starts with label false, so its body starts from the beginning. The value
     * argument becomes the copy's first for receiver kinds and is dropped otherwise.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val third = this.third
        when (this.kind.toInt()) {
            0 -> return StarlightLambda(
                this.first as Emitter?,
                this.second as Any?,
                third as Function0<*>?,
                completion,
                0
            )

            1 -> {
                val lambda =
                    StarlightLambda(
                        this.second as State<*>?,
                        third as MutableState<*>?,
                        completion,
                        1
                    )
                lambda.first = value
                return lambda
            }

            2 -> return StarlightLambda(
                this.first as ContentScroller?,
                this.second as LayoutBox?,
                third as Function0<*>?,
                completion,
                2
            )

            3 -> {
                val lambda =
                    StarlightLambda(
                        this.second as FlowSink?,
                        third as ChannelFlowBase?,
                        completion,
                        3
                    )
                lambda.first = value
                return lambda
            }

            4 -> {
                val lambda =
                    StarlightLambda(
                        this.second as Flinger?,
                        third as TwoArgFunction?,
                        completion,
                        4
                    )
                lambda.first = value
                return lambda
            }

            5 -> return StarlightLambda(
                this.first as Flinger?,
                this.second as ScrollPriority?,
                third as TwoArgFunction?,
                completion,
                5
            )

            6 -> return StarlightLambda(
                this.first as Emitter?,
                this.second as Any?,
                third as Function0<*>?,
                completion,
                6
            )

            // Kind 7 ignores both the receiver and any saved channel or iterator; the copy starts
            // over with only the channel from third.
            7 -> return StarlightLambda(
                third as ChannelImpl?,
                completion
            )

            // Here label is copied as data, because for kind 8 it holds the caller's flag rather
            // than progress.
            8 -> {
                val activity = this.second as MainActivity?
                val flag = this.label
                val lambda =
                    StarlightLambda(
                        completion,
                        third as GeoPlace?,
                        activity,
                        flag
                    )
                lambda.first = value
                return lambda
            }

            9 -> {
                val lambda =
                    StarlightLambda(
                        this.second as GeoPlace?,
                        third as SkyViewState2?,
                        completion,
                        9
                    )
                lambda.first = value
                return lambda
            }

            10 -> {
                val lambda =
                    StarlightLambda(
                        this.second as GestureTracker?,
                        third as Any?,
                        completion,
                        10
                    )
                lambda.first = value
                return lambda
            }

            11 -> {
                val lambda =
                    StarlightLambda(
                        this.second as LoaderTarget?,
                        third as Any?,
                        completion,
                        11
                    )
                lambda.first = value
                return lambda
            }

            12 -> {
                val lambda =
                    StarlightLambda(
                        this.second as TwoArgFunction?,
                        third as ScrollConfig?,
                        completion,
                        12
                    )
                lambda.first = value
                return lambda
            }

            13 -> {
                val lambda =
                    StarlightLambda(
                        this.second as ScrollConfig?,
                        third as TwoArgFunction?,
                        completion,
                        13
                    )
                lambda.first = value
                return lambda
            }

            14 -> {
                val lambda =
                    StarlightLambda(
                        this.second as State<*>?,
                        third as Function1<*, *>?,
                        completion,
                        14
                    )
                lambda.first = value
                return lambda
            }

            else -> return StarlightLambda(
                this.first as PointerLambda?,
                this.second as Function3<*, *, *, *>?,
                third as PointerInputChange?,
                completion,
                15
            )
        }
    }

    /**
     * Every branch except 7, 8 and 10 follows one pattern. On first entry it checks the result,
     * sets label to true and makes one suspending call. If that call returns COROUTINE_SUSPENDED,
     * the body returns it. The continuation later calls invokeSuspend again with label true, and
     * the body checks that result before running the steps after the call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                // label true means emit has already finished after a suspension, so only the
                // result is checked before falling through to the callback.
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = first as Emitter
                    val event = second as Any?
                    label = true
                    // emit gets this instance as its continuation, so a suspended emit later
                    // resumes here with label true.
                    if (emitter.emit(event, this) == suspended) {
                        return suspended
                    }
                }
                // The callback runs once emit is done, whether emit returned at once or resumed
                // later. A null callback is skipped.
                val callback = third as Function0<*>?
                callback?.invoke()
                return UnitValue.INSTANCE
            }

            // Kind 1 reads the holder state through a snapshot-backed flow and collects it into a
            // collector that also gets the send scope and the mutable state. The body returns Unit
            // only after collect completes.
            1 -> {
                val holder = second as State<*>?
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as SendScope?
                    val reader = StateReaderLambda(holder, 2)
                    val block = SnapshotBlock(reader, null)
                    val flow = FlowLambda(block, 20)
                    val state = third as MutableState<*>?
                    val collector = CollectorLambda(scope, holder, state, 0)
                    // label must be set before collect, because collect may resume this instance
                    // at any time after it suspends.
                    label = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            // Kind 2 computes the target bounds, returns Unit at once if there are none or they
            // are already fully visible, and otherwise queues a BringIntoViewRequest on the
            // scroller and suspends on a cancellable call until the scroller resumes it.
            2 -> {
                val unit = UnitValue.INSTANCE
                val holder = first as ContentScroller
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scroller = holder
                    val layout = second as LayoutBox?
                    val source = third as Function0<*>?
                    val boundsLambda = BoundsLambda(holder, layout, source)
                    label = true
                    // The bounds come from BoundsLambda, which holds the scroller, the layout and
                    // the source function. A null result, or bounds already fully visible, skip
                    // all queuing and suspension.
                    val bounds = boundsLambda.bounds() as Rect2?
                    val outcome: Any?
                    if (bounds != null && !ContentScroller.isFullyVisible(scroller, bounds, 0L, 0L, 3)) {
                        // The cancellable call wraps the intercepted continuation of this
                        // instance. Whatever resumes the call resumes this body, and its result
                        // decides whether the body returns suspended.
                        val call = CancellableCall(1, ContinuationHelpers.intercepted(this))
                        call.initCancellability()
                        val request = BringIntoViewRequest(boundsLambda, call)
                        val queue = scroller.requestQueue
                        val items = queue
                        // The bounds are read a second time; if they are now null, the call is
                        // completed at once with Unit, and nothing is queued.
                        val currentBounds = boundsLambda.bounds() as Rect2?
                        if (currentBounds == null) {
                            call.resumeWith(unit)
                        } else {
                            // The PairLambda holding the queue and this request is registered to
                            // run if the call is cancelled.
                            call.invokeOnCancellation(PairLambda(queue, request, 5))
                            // The scan starts at the newest request (last index) and walks back to
                            // index 0.
                            val range = RangeHelpers.until(0, items.size)
                            val start = range.first
                            var index = range.last
                            // Queue the request right after the newest one whose bounds contain it,
                            // cancelling requests it does not overlap with.
                            run insert@{
                                if (start <= index) {
                                    while (true) {
                                        val existing =
                                            (items.content[index] as BringIntoViewRequest).boundsLambda.bounds() as Rect2?
                                        if (existing != null) {
                                            // If the overlap equals the new bounds, the existing
                                            // bounds contain them. For example, existing
                                            // (0,0,100,100) and new (10,10,50,50) intersect to the
                                            // new rect, so the request goes right after the
                                            // existing one.
                                            val overlap = currentBounds.intersect(existing)
                                            if (overlap == currentBounds) {
                                                items.add(index + 1, request)
                                                return@insert
                                            }
                                            // Reached when the existing bounds are not inside the
                                            // new ones. For example, existing (200,200,300,300)
                                            // and new (0,0,50,50) share no area, so the overlap
                                            // differs from the existing rect. If the existing rect
                                            // is instead inside the new one, nothing is cancelled
                                            // and the scan goes on.
                                            if (overlap != existing) {
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                                )
                                                var other = items.size - 1
                                                if (other <= index) {
                                                    while (true) {
                                                        (items.content[index] as BringIntoViewRequest).call.cancel(cause)
                                                        if (other == index) {
                                                            break
                                                        }
                                                        other++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == start) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no queued request contains the new bounds, or
                                // the queue is empty; the new request then takes index 0.
                                items.add(0, request)
                            }
                            // The animation is started only when none is running; a running
                            // animation is left as it is.
                            if (!scroller.animationRunning) {
                                scroller.startAnimation(0L)
                            }
                        }
                        // getResult returns COROUTINE_SUSPENDED while the call is still pending.
                        // If the call was already resumed, for example by the null-bounds path
                        // above, any other value is mapped to Unit.
                        val callResult = call.getResult()
                        outcome = if (callResult != suspended) unit else callResult
                    } else {
                        outcome = unit
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Kind 3 starts a producer coroutine that runs the channel flow's block into a new
            // channel, then emits everything that producer sends into the sink.
            3 -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as CoroutineScopeLike
                    val sink = second as FlowSink?
                    val flow = third as ChannelFlowBase
                    val context = flow.context
                    val capacity = flow.capacity
                    // Only a capacity of -3 is changed (to -2); any other capacity, for example
                    // 64, is passed unchanged to createChannel.
                    val channelSize = if (capacity == -3) -2 else capacity
                    val overflow = flow.overflow
                    val block = ProducerLambda(flow, null, 5)
                    val channel = ChannelHelpers.createChannel(channelSize, 4, overflow)
                    // The scope's context is combined with the flow's own context, so the producer
                    // runs with elements from both.
                    val combined = ContextHelpers.combine(scope.context(), context, true)
                    val dispatcher = DispatcherHolder.defaultDispatcher
                    // Fall back to the default dispatcher when the context has no interceptor.
                    val producerContext =
                        if (combined !== dispatcher && combined.get(kotlin.coroutines.ContinuationInterceptor) == null) combined.plus(
                            dispatcher
                        ) else combined
                    val producer = ProducerJob(producerContext, channel)
                    // ATOMIC start is used with the producer as both receiver and completion, and
                    // the ProducerLambda as the body.
                    producer.start(StartMode.ATOMIC, producer, block)
                    label = true
                    // emitAll gets the producer and true, with this instance as continuation. A
                    // non-suspended result is treated as Unit.
                    val emitted = FlowHelpers.emitAll(sink, producer, true, this)
                    if ((if (emitted != suspended) unit else emitted) == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Kind 4 keeps the Flinger's running state true only while the scroll block is in
            // progress. It is reset to false on normal completion and on any failure, before or
            // after a suspension.
            4 -> {
                val scrolling = (second as Flinger).running
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    // A failure delivered on resumption means the block failed after suspending;
                    // running is reset before the failure is rethrown.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        scrolling.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as Flinger?
                    scrolling.setValue(true)
                    try {
                        val block = third as TwoArgFunction
                        label = true
                        if (block.invoke(scope, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        scrolling.setValue(false)
                        throw e
                    }
                }
                // Reached after the block returns at once or after a successful resumption; both
                // paths leave running false.
                scrolling.setValue(false)
                return UnitValue.INSTANCE
            }

            // Kind 5 wraps the scroll block in a kind 4 body bound to the same Flinger. It then
            // runs it through MutateLambda with the requested priority, the Flinger's mutex and
            // its scroll scope, inside ChannelHelpers.scoped.
            5 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = first as Flinger
                    val mutex = state.mutex
                    val scope = state.scrollScope
                    val priority = second as ScrollPriority?
                    val block = third as TwoArgFunction?
                    val scrollLambda = StarlightLambda(state, block, null, 4)
                    label = true
                    if (ChannelHelpers.scoped(MutateLambda(priority, mutex, scrollLambda, scope, null), this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            // Kind 6 has the same steps as kind 0: emit the event, then run the optional callback.
            6 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = first as Emitter
                    val event = second as Any?
                    label = true
                    if (emitter.emit(event, this) == suspended) {
                        return suspended
                    }
                }
                val callback = third as Function0<*>?
                callback?.invoke()
                return UnitValue.INSTANCE
            }

            // Kind 7 loops over a channel of Unit signals until the channel ends. On each signal
            // it clears ApplyScheduler's pending flag and advances the global snapshot if it has
            // modified objects.
            7 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val channel: ReceiveChannelLike
                // On resumption the channel and iterator come from first and second, saved just
                // before each suspending hasNext.
                if (label) {
                    channel = first as ReceiveChannelLike
                } else {
                    ResultChecks.throwOnFailure(result)
                    channel = third as ChannelImpl
                }
                try {
                    var iterator: ChannelIteratorImpl
                    var hasNext: Any?
                    if (label) {
                        iterator = second as ChannelIteratorImpl
                        // After a suspended hasNext, the resumed result is the Boolean that
                        // hasNext would have returned.
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    } else {
                        iterator = ChannelIteratorImpl(channel as ChannelImpl)
                        first = channel
                        second = iterator
                        label = true
                        // hasNext either returns a Boolean at once or suspends. It suspends until
                        // the channel has an element or closes.
                        hasNext = iterator.hasNext(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                    // Each signal sends pending snapshot apply notifications.
                    while (hasNext as Boolean) {
                        iterator.next() as Unit
                        // The pending flag is cleared before the modified set is checked. A signal
                        // that arrives after this point sets the flag again and is handled on a
                        // later pass.
                        ApplyScheduler.pending.set(false)
                        // The modified set is only read under SnapshotManager.lock. For example,
                        // two modified entries give true and trigger an advance, while a null or
                        // empty set skips it. The advance runs after the lock is released.
                        val hasChanges = synchronized(SnapshotManager.lock) {
                            val modified = SnapshotManager.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotManager.advanceGlobalSnapshot()
                        }
                        // These are saved before every suspending hasNext, so a resumed call can
                        // find the loop's state again.
                        first = channel
                        second = iterator
                        label = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A cancellation is passed to the channel unchanged. Any other failure is
                    // wrapped in a new CancellationException with the original as cause. The
                    // original throwable is then rethrown.
                    var cause = e as? CancellationException
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.cancel(cause)
                    throw e
                }
                // A normal end of the loop means the channel has no more elements; the channel is
                // then cancelled with no cause.
                channel.cancel(null)
                return UnitValue.INSTANCE
            }

            // Kind 8 builds the next satellite passes for a place, without suspending. It returns
            // a list of at most 8 sky events, or null when the refresh reports false or any step
            // throws.
            8 -> {
                ResultChecks.throwOnFailure(result)
                val ctx: Context = second as MainActivity
                val flag = label
                val source = third as GeoPlace
                var events: Any?
                try {
                    val catalog = StarlightOrbitRepository.INSTANCE
                    val applicationContext = ctx.applicationContext
                    // refresh gets the application context and the caller's flag; a false result
                    // skips all pass computation.
                    if (!catalog.refresh(applicationContext, flag)) {
                        events = null
                    } else {
                        // One timestamp is used for every satellite, so all passes are searched
                        // from the same instant.
                        val now = System.currentTimeMillis()
                        val zone: ZoneId = source.zoneId()
                        val sightings = StarlightOrbitRepository.loadCachedOrbits(ctx.applicationContext)
                        val items = ArrayList<SkyEvent>()
                        val count = sightings.size
                        var i = 0
                        while (i < count) {
                            // Each cached orbit is matched to its SATELLITES entry by catalogId;
                            // the matched entry's note starts the detail text.
                            val sat = sightings[i] as OrbitElements
                            i++
                            val info = StarlightOrbitRepository.SATELLITES.firstOrNull {
                                (it as SatelliteSpec).catalogId == sat.catalogId
                            } as SatelliteSpec?
                            val emoji = if (info != null) info.note else ""
                            // Passes are computed from the orbit, the place's latitude and
                            // longitude, and the shared timestamp.
                            val passes = SatellitePass.passesFor(sat, source.latitude, source.longitude, now)
                            // The list is pre-sized with sizeOrDefault on the passes list, with 10
                            // as the other argument.
                            val converted = ArrayList<SkyEvent>(Helpers.sizeOrDefault(passes, 10))
                            val passCount = passes.size
                            var j = 0
                            while (j < passCount) {
                                val pass = passes[j] as SatellitePass
                                j++
                                val body =
                                    if (pass.emergesFromShadow) "Appears out of Earth's shadow at " + SkyFormat.formatTime(
                                        pass.startTime,
                                        zone
                                    ) + ", " + pass.startAltitude.toInt() + "° up in the " + SkyFormat.compassPoint(
                                        pass.startAzimuth
                                    ) else "Appears at " + SkyFormat.formatTime(
                                        pass.startTime,
                                        zone
                                    ) + " in the " + SkyFormat.compassPoint(pass.startAzimuth)
                                val peakAltitude = pass.peakAltitude.toInt()
                                val peakTime = SkyFormat.formatTime(pass.peakTime, zone)
                                // For a pass that enters the shadow, the text gives the time,
                                // truncated altitude and compass point of the end; otherwise it
                                // gives where and when the satellite sets.
                                val trails =
                                    if (pass.entersShadow) "fades into Earth's shadow at " + SkyFormat.formatTime(
                                        pass.endTime,
                                        zone
                                    ) + ", " + pass.endAltitude.toInt() + "° up in the " + SkyFormat.compassPoint(
                                        pass.endAzimuth
                                    ) + "." else "sets in the " + SkyFormat.compassPoint(pass.endAzimuth) + " at " + SkyFormat.formatTime(
                                        pass.endTime,
                                        zone
                                    ) + "."
                                // Altitudes are cut with toInt, so a peak of 67.9 shows as 67. The
                                // description is the opening text, ", is highest at 67° at " plus
                                // the peak time, ", and ", then the ending text.
                                val description =
                                    body + ", is highest at " + peakAltitude + "° at " + peakTime + ", and " + trails
                                val curOrbitDetail =
                                    emoji + " It is not a star but a spacecraft a few hundred kilometres up, still lit by a Sun that has already set for you. It crosses the sky in a few minutes with a steady light."
                                val quote =
                                    "Step outside a couple of minutes early and face " + SkyFormat.compassPoint(
                                        pass.startAzimuth
                                    ) + ". It moves about as fast as a high aeroplane but does not blink."
                                // Each event is keyed by the pass start time, and the peak time is
                                // stored as well. The pass latitude and longitude are stored as
                                // the event position.
                                converted.add(
                                    SkyEvent(
                                        pass.startTime,
                                        SkyEvent2.Satellite,
                                        sat.name + " flies over",
                                        description,
                                        curOrbitDetail,
                                        quote,
                                        false,
                                        null,
                                        pass.latitude,
                                        pass.longitude,
                                        pass.peakTime,
                                        0,
                                        4416
                                    )
                                )
                            }
                            // Passes from every satellite are pooled before sorting. For example,
                            // 3 satellites with 5 passes each give 15 events.
                            CollectionHelpers.addAllTo(items, converted)
                        }
                        // The pooled events are sorted with SortKeySelector(10) and only the first
                        // 8 are kept. With 15 events, 8 are returned; with 5, all 5 are returned.
                        events = ListHelpers.takeFirst(8, ListHelpers.sortedWithComparator(items, SortKeySelector(10)))
                    }
                } catch (e: Throwable) {
                    // Every throwable is caught here, cancellation included. Any failure in
                    // refresh, loading or formatting becomes a null result below.
                    events = FailureResult(e)
                }
                return if (events is FailureResult) null else events
            }

            // Kind 9 looks up eclipse events and the next local solar eclipse for a place. It then
            // hands both to the callback on the main dispatcher and suspends until that finishes.
            9 -> {
                val source = second as GeoPlace
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val now = System.currentTimeMillis()
                    // A failure from findEclipses gives an empty list instead of an error.
                    val loaded: Any? = try {
                        DisplayBoundsPolicy.findEclipses(source, now)
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    val events = (if (loaded is FailureResult) EmptyItems.INSTANCE else loaded) as List<*>
                    val found: Any? = try {
                        val observer = TimeUtil.observerAt(source)
                        // The first search starts from the current time converted to a Julian
                        // date.
                        var search = Astro.localEclipse(observer, TimeUtil.julianDate(now))
                        var attempts = 0
                        // Step ahead ten at a time, at most twelve times, while all three phases are empty.
                        while (true) {
                            val peak = search.peak
                            // The search moves on only while the start, peak and end altitudes are
                            // all at or below 0. The first eclipse with any phase above 0 stops
                            // the loop.
                            if (peak.altitude <= 0.0 && search.start.altitude <= 0.0 && search.end.altitude <= 0.0) {
                                // After 12 repeats (13 searches in all) the last eclipse found is
                                // used even if all its phases are at or below 0.
                                if (attempts < 12) {
                                    search = Astro.localEclipse(observer, peak.time.plus(10.0))
                                    attempts++
                                    continue
                                }
                            }
                            break
                        }
                        // Any failure in the search or in building the event gives a null event,
                        // not a thrown error.
                        DisplayBoundsPolicy.solarEclipseEvent(source, search.kind, search.magnitude, search.peak.time.toEpochMillis())
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    val event = (if (found is FailureResult) null else found) as SkyEvent?
                    val mainDispatcher = HandlerDispatcher.MAIN
                    val callback = third as SkyViewState2?
                    val publish = SettingsSyncCoroutine(callback, events, event, null, 1)
                    // The receiver is cleared before suspending, so this instance no longer holds
                    // it while the main-thread step runs.
                    first = null
                    label = true
                    if (Helpers.runWithContext(mainDispatcher, publish, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            10 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                // On resumption the only step left is to check the result.
                if (label) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.throwOnFailure(result)
                val scope = first as CoroutineScopeLike?
                val tracker = second as GestureTracker
                val config = third as Any?
                label = true
                tracker.track(scope, config, this)
                return suspended
            }

            // Kind 11 runs the loader on the main dispatcher's immediate variant, passing the
            // target, the receiver scope and the options, and finishes after that returns.
            11 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as CoroutineScopeLike?
                    val immediate = HandlerDispatcher.MAIN.immediate
                    val target = second as LoaderTarget?
                    val options = third as Any?
                    val load = LoadLambda(target, scope, options, null, 4)
                    label = true
                    if (Helpers.runWithContext(immediate, load, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            // Kind 12 wraps the ScrollDispatcher receiver and the scroll config in a TaskRunner
            // and passes it to the action, finishing when the action does.
            12 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as ScrollDispatcher?
                    val action = second as TwoArgFunction
                    val handler = third as ScrollConfig?
                    val block = TaskRunner(scope, handler, 28)
                    label = true
                    if (action.invoke(block, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            // Kind 13 points the config's currentScope at the current Flinger before running the
            // block on the config's nested scope. currentScope is not reset afterwards.
            13 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as Flinger?
                    val handler = second as ScrollConfig
                    // Assigned before the block runs, so code reached through the nested scope
                    // sees this Flinger.
                    handler.currentScope = scope
                    val block = third as TwoArgFunction
                    val nested = handler.nestedScope
                    label = true
                    if (block.invoke(nested, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            // Kind 14 collects a snapshot-backed flow over the view state into a collector holding
            // the callbacks and the receiver scope. It returns Unit only after collect completes.
            14 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as CoroutineScopeLike?
                    val viewState = second as State<*>?
                    val reader = StateReaderLambda(viewState, 1)
                    val block = SnapshotBlock(reader, null)
                    val flow = FlowLambda(block, 20)
                    val callbacks = third as Function1<*, *>?
                    val collector = CollectorLambda(callbacks, scope, 4)
                    label = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            else -> {
                // Kind 15 runs a child PointerLambda that shares the parent's scope and state,
                // with the given target and the pointer change's position.
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val parent = first as PointerLambda
                    val target = second as Function3<*, *, *, *>?
                    val position = (third as PointerInputChange).position
                    label = true
                    // This instance is passed as the child's completion, so a suspended child
                    // resumes this body when it finishes, and the body then returns Unit.
                    val child = PointerLambda(parent.scope, parent.state, this)
                    child.target = target
                    child.position = position
                    // The child is started directly rather than through a dispatcher; a
                    // non-suspended result means it finished at once.
                    if (child.invokeSuspend(unit) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
