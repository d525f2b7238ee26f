// Stands in for Compose foundation's ScrollingLogic as the merged lambdas read it (its axis, the running scroll's scope).
package unnamed;

public final class ScrollConfig {
    public final Axis orientation;
    /** The scroll scope of the scroll now running, set before its block gets nestedScope. */
    public Flinger currentScope;
    /** What a running scroll's block scrolls through: the delta's part along the axis goes to currentScope. */
    public final ScrollDispatcher nestedScope = this::scrollCurrent;

    public ScrollConfig(Axis orientation) {
        this.orientation = orientation;
    }

    long scrollCurrent(int source, long delta) {
        boolean horizontal = orientation == Axis.Horizontal;
        float used = currentScope.scrollBy(horizontal ? PackedMath.x(delta) : PackedMath.y(delta));
        return horizontal ? PackedMath.pack(used, 0.0f) : PackedMath.pack(0.0f, used);
    }
}
