/*
 * One class carries four unrelated payloads: the constructor fixes the kind, and the kind decides
 * which fields mean anything. Accessors cast data to the type their kind expects, so calling one
 * on the wrong kind throws ClassCastException.
 */
package unnamed;

/**
 * Kind 0 is empty, kind 1 views a SlotTable, kind 2 holds a TextLayout selection and kind 3 boxes
 * a packed TextRange.
 */
public final class SelectionRange {

    public int start;

    public int end;

    public int previousOffset;

    /**
     * Holds a SlotTable for kind 1 and a TextLayout for kind 2; it is null otherwise.
     */
    public Object data;

    public final byte kind;

    public SelectionRange() {
        this.kind = 0;
    }

    public SelectionRange(int start, int end, int previousOffset, TextLayout layout) {
        this.kind = 2;
        this.start = start;
        this.end = end;
        this.previousOffset = previousOffset;
        this.data = layout;
    }

    // Kind 3: a boxed TextRange (start in the high 32 bits, end in the low 32).
    public long packed;

    public SelectionRange(long packed) {
        this.kind = 3;
        this.packed = packed;
    }

    /**
     * Static helpers that unpack a TextRange without boxing it.
     */
    public static int getStart(long packed) {
        return TextRange.getStart(packed);
    }

    public static int getEnd(long packed) {
        return TextRange.getEnd(packed);
    }

    public SelectionRange(SlotTable table) {
        this.kind = 1;
        this.data = table;
    }

    /**
     * Kind 2 only: resolves the offset in the held TextLayout.
     */
    public SelectionAnchor anchorAt(int offset) {
        return new SelectionAnchor(TextLayout.resolveAt((TextLayout) this.data, offset), offset, 1L);
    }

    /**
     * Kind 1 only: end and previousOffset serve as start indexes into the group and slot arrays.
     * count is their difference, for example 10 - 4 = 6.
     */
    public int count() {
        return this.previousOffset - this.end;
    }

    public int intAt(int index) {
        return ((SlotTable) this.data).groups[this.end + index];
    }

    public Object objectAt(int index) {
        return ((SlotTable) this.data).slots[this.previousOffset + index];
    }

    @Override
    public String toString() {
        switch(this.kind) {
        case 0:
            return "";
        // Kind 2 prints its start and end, each with its resolved layout position, then
        // prevOffset. Kinds 1 and 3 fall back to Object.toString.
        case 2: {
            int start = this.start;
            StringBuilder builder = new StringBuilder("SelectionInfo(id=1, range=(").append(start).append('-');
            TextLayout layout = (TextLayout) this.data;
            builder.append(TextLayout.resolveAt(layout, start)).append(',');
            int end = this.end;
            builder.append(end).append('-').append(TextLayout.resolveAt(layout, end)).append("), prevOffset=");
            return MathUtil.appendClosing(builder, this.previousOffset, ')');
        }
        default:
            return super.toString();
        }
    }

    // Two packed TextRanges are equal when both ends are.
    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    // Boxed TextRanges (kind 3) are equal by value; the other kinds only to themselves.
    @Override
    public boolean equals(Object other) {
        if (this.kind == 3 && other instanceof SelectionRange && ((SelectionRange) other).kind == 3) {
            return ((SelectionRange) other).packed == this.packed;
        }
        return this == other;
    }

    @Override
    public int hashCode() {
        // Matches equals: boxed ranges hash their packed value, and the other kinds hash by
        // identity.
        return this.kind == 3 ? Long.hashCode(this.packed) : System.identityHashCode(this);
    }
}
