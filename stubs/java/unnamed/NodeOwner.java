// Stands in for Compose UI's Owner (what a layout node tree is attached to).
package unnamed;

public interface NodeOwner {
    /** A node's size or placement may have changed. */
    void onRequestMeasure(LayoutContext node);

    /** A node needs drawing again. */
    void onRequestDraw(LayoutContext node);

    /** A node joined or left the tree. */
    void onAttach(LayoutContext node);

    void onDetach(LayoutContext node);
}
