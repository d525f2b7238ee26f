/*
 * Holds one of two shapes picked by the constructor: kind 1 tracks a drag on a DragOwner with a
 * stored range and a one-shot flag, kind 0 records a handle's start flag, motion result and
 * SelectionRange for display. For kind 1, update clears the flag once the computed range differs
 * from the stored value, after which b no longer applies it.
 */
package unnamed;

public final class SingleSelectionLayout {
    public final byte kind;
    public Object value;
    public boolean flag;
    public final Object owner;

    public SingleSelectionLayout(DragOwner dragOwner) {
        this.kind = (byte) 1;
        this.owner = dragOwner;
        this.flag = true;
    }

    public SingleSelectionLayout(boolean isStartHandle, MotionResult motionResult, SelectionRange selectionRange) {
        this.kind = (byte) 0;
        this.flag = isStartHandle;
        this.value = motionResult;
        this.owner = selectionRange;
    }

    /**
     * Casts owner to SelectionRange, so it only works on kind 0 objects; e.g. start 5 and end 2
     * give CROSSED, equal offsets give COLLAPSED.
     */
    public CrossedState a() {
        SelectionRange selectionRange = (SelectionRange) this.owner;
        int start = selectionRange.start;
        int end = selectionRange.end;
        if (start < end) {
            return CrossedState.NOT_CROSSED;
        }
        if (start > end) {
            return CrossedState.CROSSED;
        }
        return CrossedState.COLLAPSED;
    }

    public void b() {
        if (this.flag) {
            ((DragOwner) this.owner).applyRange((TextRange) this.value);
        }
    }

    public long update(TextValue fieldValue, long offset, boolean isStartHandle, AdjustModes mode) {
        DragOwner dragOwner = (DragOwner) this.owner;
        long range = dragOwner.computeSelection(fieldValue, offset, isStartHandle, false, mode, false, null);
        // A changed range ends the one-shot state.
        if (!TextRange.a(range, (TextRange) this.value)) {
            this.flag = false;
        }
        // The handle mode follows TextRange.c on the new range whether or not the flag was just
        // cleared.
        dragOwner.setHandleMode(TextRange.c(range) ? HandleState.Cursor : HandleState.Selection);
        return range;
    }

    @Override
    public String toString() {
        // Kind 1 falls back to Object's toString because its owner is a DragOwner, not a
        // SelectionRange.
        switch (this.kind) {
            case 0:
                return "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + a() + ", info=\n\t" + ((SelectionRange) this.owner) + ')';
            default:
                return super.toString();
        }
    }
}
