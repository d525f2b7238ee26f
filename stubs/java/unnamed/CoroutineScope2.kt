// Stands in for Compose UI's AwaitPointerEventScope (the receiver of pointerInput handlers).
package unnamed

interface CoroutineScope2 : Density {
    /** Size (packed IntSize) of the node the handler runs for. */
    val boundsSize: Long

    suspend fun awaitPointerEvent(pass: DispatchPass): PointerEvent

    /** The first down not consumed by another handler (awaitFirstDown). */
    suspend fun awaitFirstPointer(): PointerInputChange {
        while (true) {
            val event = awaitPointerEvent(DispatchPass.Main)
            if (event.changes.isNotEmpty() && event.changes.all { it.changedToDown() }) {
                return event.changes[0]
            }
        }
    }
}
