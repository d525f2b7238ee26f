// Stands in for Compose UI's platform clipboard holder (the side that owns the ClipboardManager).
package unnamed;

import android.content.ClipboardManager;

public interface ClipboardProvider {
    ClipboardManager getClipboardManager();
}
