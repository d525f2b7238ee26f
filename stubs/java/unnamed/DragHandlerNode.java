// Stands in for Compose foundation's selection drag node: its observer gets the finger's position.
package unnamed;

public final class DragHandlerNode {
    /** What the node reports each move of the drag to. */
    public interface Observer {
        /** The drag is at position (packed Offset); adjust says how the selection snaps to it. */
        boolean dispatch(long position, AdjustModes adjust);
    }

    public final Observer onDrag;

    public DragHandlerNode(Observer onDrag) {
        this.onDrag = onDrag;
    }
}
