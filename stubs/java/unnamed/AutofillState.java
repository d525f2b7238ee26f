// Stands in for Compose UI's AndroidAutofill: the host view, its autofill manager and the bounds of the last request.
package unnamed;

import android.graphics.Rect;

public final class AutofillState {
    public final SkyComposeView options;
    public final Translator translator;
    /** Reused for every request. */
    public final Rect rect = new Rect();

    public AutofillState(SkyComposeView options, Translator translator) {
        this.options = options;
        this.translator = translator;
    }
}
