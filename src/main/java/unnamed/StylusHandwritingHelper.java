/*
 * Sets the stylus-handwriting flag on the given EditorInfo through its platform setter.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwritingHelper {
    public static void setStylusHandwritingEnabled(EditorInfo info, boolean stylusHandwritingEnabled) {
        info.setStylusHandwritingEnabled(stylusHandwritingEnabled);
    }
}
