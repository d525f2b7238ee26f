// Stands in for Compose UI's PointerInputModifierNode.
package unnamed;

public interface PointerNode {
    /** One pass of a pointer event; positions are in this node's coordinator space. */
    void onPointerEvent(PointerEvent event, DispatchPass pass, long size);

    void onCancelPointerInput();
}
