// Stands in for Compose foundation's LazyListMeasureResult (what the last lazy-list measure placed).
package unnamed;

public final class PositionHit {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    /** Main-axis size of the first visible item. */
    public final int firstItemSize;
    public final int itemCount;
    public final int lastVisibleItemIndex;
    /** Pixels of content past the viewport's end (0 when the last item ends inside it). */
    public final int overflowAfter;

    public PositionHit(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int firstItemSize, int itemCount, int lastVisibleItemIndex, int overflowAfter) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.firstItemSize = firstItemSize;
        this.itemCount = itemCount;
        this.lastVisibleItemIndex = lastVisibleItemIndex;
        this.overflowAfter = overflowAfter;
    }

    public boolean canScrollForward() {
        return lastVisibleItemIndex < itemCount - 1 || overflowAfter > 0;
    }

    public boolean canScrollBackward() {
        return firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0;
    }

    /**
     * The same placement moved by delta pixels (positive moves content toward the start), or null
     * when the move would change which item is first or run past the end, so a remeasure is needed.
     */
    public PositionHit copyWithOffset(int delta, boolean updateAnimations) {
        int offset = firstVisibleItemScrollOffset - delta;
        int overflow = overflowAfter + delta;
        if (offset < 0 || offset >= firstItemSize || overflow < 0) {
            return null;
        }
        return new PositionHit(firstVisibleItemIndex, offset, firstItemSize, itemCount, lastVisibleItemIndex, overflow);
    }
}
