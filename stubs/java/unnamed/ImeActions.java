// Stands in for Compose UI's ImeAction values, as EditorInfo action ids.
package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Only three actions, as EditorInfo ids; Compose's ImeAction is its own value class, with more
 * values such as Go, Search and Previous.
 */
public final class ImeActions {
    public static final int DONE = EditorInfo.IME_ACTION_DONE;
    public static final int NEXT = EditorInfo.IME_ACTION_NEXT;
    public static final int SEND = EditorInfo.IME_ACTION_SEND;

    private ImeActions() {
    }
}
