// Stands in for Compose foundation's SelectionLayout (the selection being adjusted during a drag).
package unnamed;

public final class SelectionSnapshot {
    /** The raw selection: a SelectionRange over a text layout. */
    public final Object state;

    public SelectionSnapshot(Object state) {
        this.state = state;
    }

    /** Crossed when the start handle lies after the end handle. */
    public CrossedState crossedState() {
        SelectionRange range = (SelectionRange) state;
        if (range.start < range.end) {
            return CrossedState.NOT_CROSSED;
        }
        return range.start > range.end ? CrossedState.CROSSED : CrossedState.COLLAPSED;
    }
}
