// Stands in for Compose UI's BlendModeColorFilter helper for API 29+.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

public final class BlendModeFilterFactory {
    private BlendModeFilterFactory() {
    }

    /** Nothing needs loading before a filter is made (the platform class is always there on 29+). */
    public static void prepare() {
    }

    public static ColorFilter create(int argb, BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(argb, mode);
    }
}
