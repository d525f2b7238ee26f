// Stands in for Compose foundation's KeyboardOptions as the search field builds it.
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class InputOptions {
    // KeyboardOptions$default mask: bit i set means option i keeps its default.
    public final int mask;
    // EditorInfo.IME_ACTION_*: the one option the search field sets (bit 3 clear) is its action
    // key, a search; otherwise the default action.
    public final int imeAction;

    public InputOptions(int mask) {
        this.mask = mask;
        this.imeAction = (mask & 8) == 0 ? EditorInfo.IME_ACTION_SEARCH : EditorInfo.IME_ACTION_UNSPECIFIED;
    }
}
