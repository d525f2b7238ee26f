/*
 * A mutable draw node holding a PointerInputChange and a long time.
 */
package unnamed;

public final class TimedNode
extends DrawModifierNode {
    public PointerInputChange node;
    public long time;
}
