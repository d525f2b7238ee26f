// Stands in for Compose UI's SoftwareKeyboardController: reset hides the soft keyboard, flush shows it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ReceiverImpl {
    public final View view;

    public ReceiverImpl(View view) {
        this.view = view;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void reset() {
        imm().hideSoftInputFromWindow(this.view.getWindowToken(), 0);
    }

    public void flush() {
        this.view.requestFocus();
        imm().showSoftInput(this.view, 0);
    }
}
