// Stands in for Compose foundation's horizontal drag callback (onHorizontalDrag).
package unnamed;

public interface PointerDragHandler {
    void onDrag(PointerInputChange change, float dragAmount);
}
