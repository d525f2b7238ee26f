// Stands in for AndroidX's API 33 OnBackInvokedCallback: a completed back gesture goes to its input.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class Api33BackCallback implements OnBackInvokedCallback {
    public final BackCallbackBase input;
    public final byte kind;

    public Api33BackCallback(BackCallbackBase input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        input.dispatchBack();
    }
}
