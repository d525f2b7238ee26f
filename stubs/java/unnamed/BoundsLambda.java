// Stands in for Compose foundation's bring-into-view bounds lambda: the child's rectangle (or the part it
// asks for) in the scroll container's viewport coordinates, or null once it is no longer laid out.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundsLambda {
    public final ContentScroller scroller;
    public final LayoutBox child;
    /** The part of the child to show, in the child's coordinates; null means all of it. */
    public final Function0 source;

    public BoundsLambda(ContentScroller scroller, LayoutBox child, Function0 source) {
        this.scroller = scroller;
        this.child = child;
        this.source = source;
    }

    public Object bounds() {
        LayoutBox viewport = scroller.viewport;
        if (viewport == null || !child.isAttached() || !viewport.isAttached()) {
            return null;
        }
        Rect2 local;
        if (source != null) {
            local = (Rect2) source.invoke();
            if (local == null) {
                return null;
            }
        } else {
            long size = child.getSize();
            local = new Rect2(0.0f, 0.0f, PackedMath.intX(size), (int) size);
        }
        long childPos = child.getPositionInRoot();
        long viewPos = viewport.getPositionInRoot();
        float dx = PackedMath.intX(childPos) - PackedMath.intX(viewPos);
        float dy = (int) childPos - (int) viewPos;
        return new Rect2(local.left + dx, local.top + dy, local.right + dx, local.bottom + dy);
    }
}
