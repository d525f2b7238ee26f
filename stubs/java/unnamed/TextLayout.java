// Stands in for Compose text's TextLayoutResult: a laid-out paragraph, its size and queries.
package unnamed;

import android.graphics.Canvas;
import android.text.StaticLayout;

public final class TextLayout {
    public final StaticLayout layout;
    public final int width;
    public final int height;
    public final boolean didOverflow;

    public TextLayout(StaticLayout layout, int width, int height, boolean didOverflow) {
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.didOverflow = didOverflow;
    }

    // Draws at (x, y), clipped to the layout box when clip is set.
    public void draw(Canvas canvas, float x, float y, boolean clip) {
        int save = canvas.save();
        canvas.translate(x, y);
        if (clip) {
            canvas.clipRect(0, 0, this.width, this.height);
        }
        this.layout.draw(canvas);
        canvas.restoreToCount(save);
    }

    public float cursorX(int offset) {
        // Out-of-range offsets are clamped to the text here, while Compose's getHorizontalPosition
        // throws for an offset outside zero to the text length.
        return this.layout.getPrimaryHorizontal(Math.max(0, Math.min(offset, this.layout.getText().length())));
    }

    public int lineTop(int offset) {
        return this.layout.getLineTop(this.layout.getLineForOffset(offset));
    }

    public int lineBottom(int offset) {
        return this.layout.getLineBottom(this.layout.getLineForOffset(offset));
    }

    // The bidi direction of the text at offset (Compose's ResolvedTextDirection).
    public static LayoutDirection resolveAt(TextLayout layout, int offset) {
        int length = layout.layout.getText().length();
        if (length == 0) {
            return LayoutDirection.Ltr;
        }
        return layout.layout.isRtlCharAt(Math.max(0, Math.min(offset, length - 1))) ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public int offsetAt(float x, float y) {
        return this.layout.getOffsetForHorizontal(this.layout.getLineForVertical((int) y), x);
    }
}
