/*
 * Disposable-effect body that sets the target's enabled flag on each invocation. It returns a
 * DisposeHandle built from the effect context and that same target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlaggedWrapper implements Function1 {
    public final Toggleable target;
    public final boolean enabled;

    public FlaggedWrapper(Toggleable target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ContextWrapper disposableEffect = (ContextWrapper) obj;
        Toggleable target = this.target;
        // The flag is applied before the handle is built, so the handle always receives a target
        // that already has this wrapper's setting.
        target.setEnabled(enabled);
        return new DisposeHandle(disposableEffect, target);
    }
}
