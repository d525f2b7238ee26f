package unnamed;

/**
 * Mutable pair of a pointer change and a time.
 */
public final class TimedNode
extends Node {
    public PointerInputChange node;
    public long time;
}
