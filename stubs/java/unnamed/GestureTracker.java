// Stands in for Compose foundation's pointer gesture detectors as a merged lambda starts them: a loop that
// handles gestures in scope until the scope is cancelled.
package unnamed;

public interface GestureTracker {
    /** Never completes normally: returns COROUTINE_SUSPENDED and ends only by cancellation. */
    Object track(CoroutineScope scope, Object config, Object continuation);
}
