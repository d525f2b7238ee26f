// Stands in for Compose foundation's text-field drag observer (moves the cursor under the finger).
package unnamed;

public final class TextDragObserver {
    public final Object owner;

    public TextDragObserver(DragOwner owner) {
        this.owner = owner;
    }

    /** Places a collapsed cursor at the character under position and reports the new value. */
    public void updateSelection(TextValue value, long position, boolean isStartHandle, AdjustModes adjust) {
        DragOwner dragOwner = (DragOwner) owner;
        int offset = dragOwner.layoutState.offsetAt(position);
        long range = ((long) offset << 32) | (offset & 0xffffffffL);
        if (range == value.selection) {
            return;
        }
        TextValue moved = TextValue.copy(value, value.text, range, 1);
        dragOwner.current = moved;
        if (dragOwner.onValueChange != null) {
            dragOwner.onValueChange.invoke(moved);
        }
    }
}
