// Stands in for androidx.activity's SystemBarStyle dark-mode detector (a merged lambda; kind 5 reads the night mode).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarStyleCheck {
    public final byte kind;

    public BarStyleCheck(byte kind) {
        this.kind = kind;
    }

    /** Whether the resources are in night mode (kind 5, the only kind callers make). */
    public boolean check(Resources resources) {
        if (kind != 5) {
            throw new IllegalStateException("BarStyleCheck kind " + kind + " has no body");
        }
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
