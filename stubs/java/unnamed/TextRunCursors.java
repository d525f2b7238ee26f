// Stands in for Compose text's Paint cursor helpers: grapheme boundaries through TextPaint.
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class TextRunCursors {
    private TextRunCursors() {
    }

    // The next grapheme boundary after offset in text[0, length).
    public static int cursorAfter(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    public static int cursorBefore(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
