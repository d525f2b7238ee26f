/*
 * Gives lazy access to the clipboard service of a context.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder
implements ClipboardProvider {
    public final Context context;
    public ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        this.context = context;
    }

    /**
     * The service is looked up on the first call and kept in clipboardManager, so later calls
     * reuse it without another lookup.
     */
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager != null) {
            return clipboardManager;
        }
        Object object = this.context.getSystemService("clipboard");
        this.clipboardManager = clipboardManager = (ClipboardManager)object;
        return clipboardManager;
    }
}
