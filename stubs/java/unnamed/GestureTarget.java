// Stands in for Compose foundation's TextDragObserver: what a press-and-drag gesture on text reports.
package unnamed;

public interface GestureTarget {
    /** A pointer went down at position (packed Offset). */
    void onDown(long position);

    /** The pointer went up without a drag. */
    void onUp();

    /** A drag began; startPoint is where the pointer was when it passed the touch slop. */
    void onStart(long startPoint);

    /** The drag moved by delta (packed Offset). */
    void onDrag(long delta);

    /** The drag ended with the pointer lifted. */
    void onStop();

    /** The drag was cancelled. */
    void onCancel();
}
