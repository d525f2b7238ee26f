// Stands in for Compose foundation's ContentInViewNode: keeps the bring-into-view requests of a scroll
// container's children and scrolls, frame by frame, until each is fully visible.
package unnamed;

import android.view.Choreographer;
import kotlin.Unit;

public final class ContentScroller implements Choreographer.FrameCallback {
    // Share of the remaining distance scrolled per frame.
    static final float STEP = 0.3f;

    public final ScrollSource state;
    public final boolean vertical;
    /** The container's layout, set once it is placed; requests are measured against it. */
    public LayoutBox viewport;
    /** Pending requests; one that contains another comes before it, so the last is the innermost. */
    public final RequestVector requestQueue = new RequestVector();
    public boolean animationRunning;

    public ContentScroller(ScrollSource state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    long viewportSize() {
        return viewport != null ? viewport.getSize() : 0L;
    }

    /** Whether bounds lie inside the viewport along the scroll axis (mask bit 1: size defaults to the viewport's). */
    public static boolean isFullyVisible(ContentScroller scroller, Rect2 bounds, long size, long unused, int mask) {
        if ((mask & 1) != 0) {
            size = scroller.viewportSize();
        }
        return Math.abs(scroller.distanceToShow(bounds, size)) < 0.5f;
    }

    /** How far to scroll so bounds show: to its leading edge when it does not fit or lies before the start. */
    float distanceToShow(Rect2 bounds, long size) {
        float leading = vertical ? bounds.top : bounds.left;
        float trailing = vertical ? bounds.bottom : bounds.right;
        float extent = vertical ? (int) size : PackedMath.intX(size);
        if (leading >= 0.0f && trailing <= extent) {
            return 0.0f;
        }
        if (leading < 0.0f || trailing - leading > extent) {
            return leading;
        }
        return trailing - extent;
    }

    public void startAnimation(long unused) {
        if (animationRunning) {
            return;
        }
        animationRunning = true;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        RequestVector queue = requestQueue;
        if (queue.size > 0) {
            Rect2 target = (Rect2) ((BringIntoViewRequest) queue.content[queue.size - 1]).boundsLambda.bounds();
            boolean stuck = false;
            if (target != null) {
                float distance = distanceToShow(target, viewportSize());
                // Scrolls a fixed 30 percent of the remaining distance each frame, or all of it
                // once within a pixel, whereas Compose foundation animates the scroll with the
                // animation spec of its BringIntoViewSpec.
                float step = Math.abs(distance) <= 1.0f ? distance : distance * STEP;
                stuck = step != 0.0f && state.dispatchRawDelta(step) == 0.0f;
            }
            // Requests now in view (or gone, or past where the content can scroll) are done.
            while (queue.size > 0) {
                BringIntoViewRequest last = (BringIntoViewRequest) queue.content[queue.size - 1];
                Rect2 bounds = (Rect2) last.boundsLambda.bounds();
                if (!stuck && bounds != null && !isFullyVisible(this, bounds, 0L, 0L, 3)) {
                    break;
                }
                queue.removeAt(queue.size - 1);
                last.call.tryResumeWith(Unit.INSTANCE);
            }
        }
        if (queue.size > 0) {
            Choreographer.getInstance().postFrameCallback(this);
        } else {
            animationRunning = false;
        }
    }
}
