// Stands in for Compose foundation's TextLayoutState (the field's last text layout).
package unnamed;

import android.text.Layout;

public final class LayoutStateHolder {
    public Layout layout;

    public Layout layoutResult() {
        return layout;
    }

    /** Character offset nearest to a packed position inside the layout. */
    public int offsetAt(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        return layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
    }
}
