package unnamed;

/**
 * Plain state holder with public, mutable fields and no behaviour of its own.
 */
public final class ScrollState extends Node {

    public ScrollScope scrollScope;

    public boolean isReversed;
}
