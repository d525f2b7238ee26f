// Stands in for Compose UI's ClipEntry: the platform ClipData it wraps.
package unnamed;

import android.content.ClipData;

public final class ClipItem {
    public final ClipData clipData;

    public ClipItem(ClipData clipData) {
        this.clipData = clipData;
    }
}
