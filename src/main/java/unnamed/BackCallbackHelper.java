/*
 * Registers a back callback with a dispatcher at a fixed priority, but only while it is enabled.
 * The constructor picks the callback class from the SDK level. setEnabled switches registration on
 * or off, and the registered flag stops it from registering twice or unregistering a callback that
 * was never added.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper extends BackCallbackBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    /**
     * Starts false; only the two branches in setEnabled change it, and each changes it right after
     * the matching dispatcher call.
     */
    public boolean registered;

    public BackCallbackHelper(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // Only SDK level 33 exactly gets Api33BackCallback; every other level, higher ones
        // included, gets DefaultBackCallback.
        if (Build.VERSION.SDK_INT == 33) {
            this.callback = new Api33BackCallback(this, (byte) 1);
        } else {
            this.callback = new DefaultBackCallback(this);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
            return;
        }
        if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
