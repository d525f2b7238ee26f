/*
 * Adapts a CharSequence and its TextPaint to SegmentFinder: following and preceding pass the
 * offset to TextRunCursors, always over the whole text length.
 */
package unnamed;

import android.text.TextPaint;

public final class TextWordIterator extends SegmentFinder {

    public final CharSequence text;

    public final TextPaint paint;

    public TextWordIterator(CharSequence text, TextPaint paint) {
        super(0);
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int following(int offset) {
        return TextRunCursors.cursorAfter(this.paint, this.text, this.text.length(), offset);
    }

    @Override
    public final int preceding(int offset) {
        return TextRunCursors.cursorBefore(this.paint, this.text, this.text.length(), offset);
    }
}
