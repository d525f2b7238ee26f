// Stands in for Compose foundation's LazyListState (scroll position kept between lazy-list measures).
package unnamed;

import kotlin.Unit;

public final class LazyScrollState {
    /** Scroll not yet applied by a measure pass, in pixels. */
    public float pendingScroll;
    public boolean dragged;
    public boolean lookingAhead;
    public PositionHit approachResult;
    public Remeasurer remeasurer;
    public final ParcelableMutableState layoutResult;
    public final ParcelableMutableState remeasureTrigger = ComposeStateFactory.mutableStateOf(Unit.INSTANCE);
    /** Sum of the scroll deltas applied so far, read by scroll indicators. */
    public float scrolled;

    public LazyScrollState(PositionHit initial) {
        this.layoutResult = ComposeStateFactory.mutableStateOf(initial);
    }

    public PositionHit currentResult() {
        return (PositionHit) layoutResult.getValue();
    }

    public boolean canScrollForward() {
        return currentResult().canScrollForward();
    }

    public boolean canScrollBackward() {
        return currentResult().canScrollBackward();
    }

    /** Takes a measure (or shifted) result; the pending scroll it covers is used up. */
    public void applyResult(PositionHit result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            approachResult = result;
            return;
        }
        PositionHit previous = currentResult();
        if (visibleItemsStayedTheSame) {
            pendingScroll -= previous.firstVisibleItemScrollOffset - result.firstVisibleItemScrollOffset;
        } else {
            pendingScroll = 0.0f;
        }
        layoutResult.setValue(result);
    }

    public void notifyScroll(float consumed, PositionHit result) {
        scrolled += consumed;
    }
}
