/*
 * Mutable record of layout values with no behaviour: untyped edge, size, baseline and alignment
 * slots, two spacing callbacks, a result rectangle and a dirty flag.
 */
package unnamed;

public final class LayoutState {
    public Object left;
    public Object right;
    public Object top;
    public Object bottom;
    public Object width;
    public Object height;
    public Object baseline;
    public Object alignment;
    public NodeCallback leadingSpace;
    public NodeCallback trailingSpace;
    public Rect2 layoutResult;
    public boolean dirty;
}
