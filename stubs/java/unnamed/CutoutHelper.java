// Stands in for androidx.core's DisplayCutoutCompat API helpers.
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class CutoutHelper {
    private CutoutHelper() {
    }

    /** The cutout's safe insets: how far content must stay from each edge. */
    public static Insets insetsOf(DisplayCutout cutout) {
        return Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
    }
}
