// Stands in for AndroidX's back-event input base: the platform callback hands a finished back gesture to the handler its host set.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class BackCallbackBase {
    /** Runs when a back gesture completes; set by the host that uses this input. */
    public Function0 onBack;

    /** Registers the platform callback while enabled, unregisters it otherwise. */
    public abstract void setEnabled(boolean enabled);

    final void dispatchBack() {
        if (onBack != null) {
            onBack.invoke();
        }
    }
}
