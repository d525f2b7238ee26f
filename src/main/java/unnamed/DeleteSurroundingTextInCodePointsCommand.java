/*
 * Input-method command that deletes a given number of Unicode code points on each side of an
 * EditingBuffer's selection, counting a high/low surrogate pair as one code point. Each side's
 * count is turned into a char count by walking outward from the selection edge and stopping at the
 * edge of the text, then both ranges are deleted. Equality and hash use both lengths.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements Command {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths must be non-negative, or ArgumentErrors.raise is called with both values in
        // its message; the fields are assigned before this check.
        boolean valid = false;
        if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            valid = true;
        }
        if (!valid) {
            ArgumentErrors.raise("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override // unnamed.Command
    public final void applyTo(EditingBuffer buffer) {
        int afterStep = 0;
        // Count chars before the cursor, taking a surrogate pair as one code point.
        int beforeChars = 0;
        // Each step adds one code point: 2 chars when the two chars just before the counted span
        // form a surrogate pair, else 1. Example: in "ab😀" with the cursor at 4 and
        // lengthBeforeCursor 1, chars 2 and 3 are a high and a low surrogate, so beforeChars
        // becomes 2.
        for (int beforeStep = 0; beforeStep < this.lengthBeforeCursor; beforeStep++) {
            int next = beforeChars + 1;
            int start = buffer.selectionStart;
            // When at most one char remains before the counted span, the count becomes the cursor
            // position and the loop ends. Example: cursor 2 in "ab" with length 5 gives 1 after
            // the first step, then 2, and stops.
            if (start <= next) {
                beforeChars = start;
                break;
            }
            char lead = buffer.charAt(start - next - 1);
            char trail = buffer.charAt(buffer.selectionStart - next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                beforeChars += 2;
            } else {
                beforeChars = next;
            }
        }
        // Count chars after the cursor the same way.
        int afterChars = 0;
        // Mirrors the loop above forward from selectionEnd; once at most one char remains after
        // the counted span, the count is clamped to all chars left after the cursor.
        for (; afterStep < this.lengthAfterCursor; afterStep++) {
            int next = afterChars + 1;
            int end = buffer.selectionEnd;
            TextBuffer text = buffer.text;
            if (end + next >= text.length()) {
                afterChars = text.length() - buffer.selectionEnd;
                break;
            }
            char lead = buffer.charAt(buffer.selectionEnd + next - 1);
            char trail = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                afterChars += 2;
            } else {
                afterChars = next;
            }
        }
        // The range after the cursor is removed first, so positions before the cursor are
        // unchanged when the second delete runs; selectionStart is read only after that first
        // delete.
        int selectionEnd = buffer.selectionEnd;
        buffer.delete(selectionEnd, afterChars + selectionEnd);
        int selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - beforeChars, selectionStart);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand other = (DeleteSurroundingTextInCodePointsCommand) obj;
        if (this.lengthBeforeCursor != other.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 31 times the hash of lengthBeforeCursor plus that of lengthAfterCursor, matching equals,
        // which compares both fields.
        return Integer.hashCode(this.lengthAfterCursor) + (Integer.hashCode(this.lengthBeforeCursor) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return MathUtil.endWithInt(sb, this.lengthAfterCursor, ')');
    }
}
