// Stands in for androidx.activity's OnBackPressedDispatcher (the callbacks a back press reaches, newest first).
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher {
    public final ArrayList callbacks = new ArrayList();

    public static void register(CallbackDispatcher dispatcher, Object callback) {
        dispatcher.callbacks.add(callback);
    }

    public static void unregister(CallbackDispatcher dispatcher, Object callback) {
        dispatcher.callbacks.remove(callback);
    }
}
