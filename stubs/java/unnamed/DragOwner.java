// Stands in for Compose foundation's TextFieldSelectionManager (what a text drag edits).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragOwner {
    public boolean focused;
    public TextValue current;
    public LayoutStateHolder layoutState;
    public Function1 onValueChange;

    public boolean hasFocus() {
        return focused;
    }

    public TextValue value() {
        return current;
    }

    public HandleState handleState = HandleState.None;

    public void setHandleMode(HandleState mode) {
        this.handleState = mode;
    }

    /** Puts the range as the field's selection and reports the value when it changed. */
    public void applyRange(TextRange range) {
        if (this.current != null && this.current.selection != range.packedValue) {
            report(TextValue.copy(this.current, this.current.text, range.packedValue, 1));
        }
    }

    /**
     * The selection after a drag to position: a collapsed cursor there at the start of a selection,
     * else the dragged handle's end moves and the other stays. A changed range is reported.
     */
    public long computeSelection(TextValue value, long position, boolean isStartOfSelection, boolean isStartHandle,
            AdjustModes adjust, boolean touch, Object previous) {
        // adjust, touch and previous are ignored here, so the range never snaps to words or
        // paragraphs as Compose's selection adjustment does.
        int offset = this.layoutState.offsetAt(position);
        long range;
        if (isStartOfSelection) {
            range = TextRanges.pack(offset, offset);
        } else if (isStartHandle) {
            range = TextRanges.pack(offset, TextRanges.end(value.selection));
        } else {
            range = TextRanges.pack(TextRanges.start(value.selection), offset);
        }
        if (range != value.selection) {
            report(TextValue.copy(value, value.text, range, 1));
        }
        return range;
    }

    private void report(TextValue moved) {
        this.current = moved;
        if (this.onValueChange != null) {
            this.onValueChange.invoke(moved);
        }
    }
}
