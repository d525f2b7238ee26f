// Stands in for AndroidX's OnBackAnimationCallback (API 34 on): the finished gesture goes to its input; progress is not shown.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class DefaultBackCallback implements OnBackInvokedCallback {
    public final BackCallbackBase input;

    public DefaultBackCallback(BackCallbackBase input) {
        this.input = input;
    }

    @Override
    public void onBackInvoked() {
        input.dispatchBack();
    }
}
