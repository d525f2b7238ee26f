/*
 * Computes the next drag position as the sum of three terms: the view bounds' top-left corner, an
 * offset derived from velocity, and a decay-animation offset. It remembers the last velocity it
 * used so it can fall back to it when the tracker reports none.
 */
package unnamed;

public final class DragOffsetResolver implements TickHandler {

    public final Alignment decayAnimation;
    public long lastVelocity;
    public final OffsetProvider velocityTracker;

    public DragOffsetResolver(Alignment decayAnimationSpec, OffsetProvider velocityTracker) {
        this.decayAnimation = decayAnimationSpec;
        this.velocityTracker = velocityTracker;
        this.lastVelocity = 0L;
    }

    @Override
    public final long advance(android.graphics.Rect bounds, long maxOffset, LayoutDirection layoutDirection, long previousOffset) {
        long velocity = velocityTracker.getVelocity();
        // An unspecified value falls back to the last known one
        if ((0x7fffffff7fffffffL & velocity) == 9205357640488583168L) {
            velocity = lastVelocity;
        }
        lastVelocity = velocity;
        long nextDraggedOffset = decayAnimation.calculateOffsetFloat(previousOffset, 0L, layoutDirection);
        // Adds three packed offsets: the corner (left, top), the velocity turned into an offset,
        // and the decay result computed from previousOffset.
        return LongUtils.add(LongUtils.add(PackedMath.intPair(bounds.left, bounds.top), ComposeStateFactory.toOffset(velocity)), nextDraggedOffset);
    }
}
