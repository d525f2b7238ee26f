/*
 * Node holding a ScrollOffsetState and an isReversed flag; it adds no behavior of its own.
 */
package unnamed;

public final class ScrollState extends DrawModifierNode {

    public ScrollOffsetState scrollScope;

    public boolean isReversed;
}
