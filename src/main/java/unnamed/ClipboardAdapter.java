/*
 * Writes a clip entry to the system clipboard through the ClipboardManager that a ClipboardHolder
 * supplies, and clears the clipboard when the entry is null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

public final class ClipboardAdapter implements ClipboardSetter {

    public final ClipboardHolder clipboard;

    public ClipboardAdapter(ClipboardHolder clipboard) {
        this.clipboard = clipboard;
    }

    public final void setClip(ClipItem clipEntry) {
        ClipboardHolder holder = clipboard;
        // A null entry means clear. On API 28 and above clearPrimaryClip is available; older
        // levels lack that call, so an empty plain-text clip overwrites the current one instead.
        if (clipEntry == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                ClipboardManager cm = holder.getClipboardManager();
                cm.clearPrimaryClip();
            } else {
                ClipboardManager cm = holder.getClipboardManager();
                ClipData data = ClipData.newPlainText("", "");
                cm.setPrimaryClip(data);
            }
            return;
        }
        // A non-null entry's ClipData is handed to the manager as it is.
        ClipboardManager cm = holder.getClipboardManager();
        ClipData data = clipEntry.clipData;
        cm.setPrimaryClip(data);
    }
}
