// Stands in for Compose UI's CursorAnchorInfoController: the field's last layout, sent to the IME as CursorAnchorInfo when asked.
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

public final class ImeBatch {
    public final Object lock = new Object();
    public final BigTextStyleData holder;
    public TextValue state;
    public kotlin.jvm.functions.Function1 layoutResult;
    public TextLayout textLayout;
    public Rect2 cursorRect;
    public Rect2 innerRect;
    // An immediate update was asked for and not yet sent.
    public boolean dirty;
    // The IME monitors the cursor: every new layout is sent.
    public boolean scheduled;

    public ImeBatch(BigTextStyleData holder) {
        this.holder = holder;
    }

    /** Sends the selection, composition and cursor rect of the stored layout; needs all of them. */
    public void flush() {
        if (this.state == null || this.textLayout == null || this.cursorRect == null) {
            return;
        }
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        // An identity matrix is sent, so coordinates stay field-local; Compose's controller sends
        // the field's transform to screen coordinates and also reports character and editor
        // bounds.
        builder.setMatrix(new Matrix());
        int start = TextRanges.start(this.state.selection);
        int end = TextRanges.end(this.state.selection);
        builder.setSelectionRange(Math.min(start, end), Math.max(start, end));
        if (this.state.composition != null) {
            int cs = TextRanges.start(this.state.composition.packed);
            int ce = TextRanges.end(this.state.composition.packed);
            builder.setComposingText(Math.min(cs, ce), this.state.getText().substring(Math.min(cs, ce), Math.max(cs, ce)));
        }
        Rect2 r = this.cursorRect;
        boolean visible = this.innerRect == null || (r.left >= this.innerRect.left && r.left <= this.innerRect.right);
        builder.setInsertionMarkerLocation(r.left, r.top, r.bottom, r.bottom,
                visible ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION);
        this.holder.getInputMethodManager().updateCursorAnchorInfo((View) this.holder.view, builder.build());
        this.dirty = false;
    }
}
