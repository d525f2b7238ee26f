// Stands in for Compose foundation's text-field drag observer (moves the cursor under the finger).
package unnamed;

public final class TextDragObserver {
    public final Object owner;

    public TextDragObserver(DragOwner owner) {
        this.owner = owner;
    }

    /** Places a collapsed cursor at the character under position and reports the new value. */
    public void updateSelection(FieldValue value, long position, boolean isStartHandle, AdjustModes adjust) {
        DragOwner dragOwner = (DragOwner) owner;
        int offset = dragOwner.layoutState.offsetAt(position);
        long range = ((long) offset << 32) | (offset & 0xffffffffL);
        if (range == value.selection) {
            return;
        }
        FieldValue moved = new FieldValue(value.annotatedText, range);
        dragOwner.current = moved;
        if (dragOwner.onValueChange != null) {
            dragOwner.onValueChange.invoke(moved);
        }
    }
}
