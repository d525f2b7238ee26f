// Stands in for androidx.core's WindowInsetsCompat as WindowInsetsListener passes it (a wrapper of the platform WindowInsets).
package unnamed;

import android.view.WindowInsets;

public final class ViewInsets {
    public final WindowInsets platformInsets;

    public ViewInsets(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }
}
