// Stands in for Compose foundation's KeyboardActionRunner: what an IME action does when the field sets no handler.
package unnamed;

import android.view.View;
import android.view.inputmethod.EditorInfo;

public final class GraphicsContext {
    // The keyboard of the field's view.
    public ReceiverImpl owner;

    /** Done hides the keyboard; Next and Previous move focus on; other actions do nothing by default. */
    public void runAction(int imeAction) {
        if (this.owner == null) {
            return;
        }
        switch (imeAction) {
            case EditorInfo.IME_ACTION_DONE:
                this.owner.reset();
                break;
            case EditorInfo.IME_ACTION_NEXT:
            case EditorInfo.IME_ACTION_PREVIOUS: {
                View next = this.owner.view.focusSearch(imeAction == EditorInfo.IME_ACTION_NEXT ? View.FOCUS_FORWARD : View.FOCUS_BACKWARD);
                if (next != null) {
                    next.requestFocus();
                }
                break;
            }
            default:
                break;
        }
    }
}
