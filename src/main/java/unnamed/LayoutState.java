package unnamed;

/**
 * A plain mutable holder. Every field starts as null or false.
 */
public final class LayoutState {
    public LayoutAnchor left;
    public LayoutAnchor right;
    public LayoutAnchor top;
    public LayoutAnchor bottom;
    public LayoutAnchor width;
    public LayoutAnchor height;
    public LayoutAnchor baseline;
    public LayoutAnchor alignment;
    public NodeCallback leadingSpace;
    public NodeCallback trailingSpace;
    public Rect2 layoutResult;
    public boolean dirty;
}
