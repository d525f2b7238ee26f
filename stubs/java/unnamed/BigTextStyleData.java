// Stands in for Compose UI's InputMethodManager wrapper: the view the IME serves and its InputMethodManager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class BigTextStyleData {
    public final Object view;
    private InputMethodManager imm;

    public BigTextStyleData(View view) {
        this.view = view;
    }

    // Looked up on first use, then kept.
    public InputMethodManager getInputMethodManager() {
        if (this.imm == null) {
            this.imm = (InputMethodManager) ((View) this.view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return this.imm;
    }
}
