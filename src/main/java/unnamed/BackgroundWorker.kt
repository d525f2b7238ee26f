/*
 * Runs one of three gesture jobs chosen by kind: 0 hands a SettingsSyncCoroutine over host and
 * target to Coroutines.scoped, 1 awaits gestures on host with a GestureTask, and any other value
 * wires target into actions, handlers and a listener and awaits a DragGestureLoop built from them.
 */
package unnamed

class BackgroundWorker(
    private val host: CoroutineScope2,
    private val target: GestureTarget,
    private val kind: Byte,
) {

    suspend fun run(coroutineScope: TaskScope) {
        when (kind.toInt()) {
            0 -> Coroutines.scoped(SettingsSyncCoroutine(host, target, null))
            1 -> Gestures.awaitGestures(host, GestureTask(target, null))
            else -> {
                // Handler indices 0 and 1 give two handlers on one target, and only the first is
                // wrapped in an adapter.
                val startAction = TargetAction(target, 0)
                val firstHandler = TargetHandler(target, 0)
                val secondHandler = TargetHandler(target, 1)
                val listener = TargetListener(target, 10)
                val dragThreshold = DragDefaults.threshold
                val startAdapter = ActionAdapter(startAction, 4)
                val handlerAdapter = HandlerAdapter(firstHandler, 6)
                val defaultAction = StaticAction(8)
                Gestures.awaitGestures(
                    host,
                    DragGestureLoop(defaultAction, startAdapter, listener, secondHandler, handlerAdapter, null)
                )
            }
        }
    }
}
