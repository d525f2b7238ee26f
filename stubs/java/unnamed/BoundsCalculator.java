// Stands in for AndroidX WindowManager's bounds calculator (current window bounds of an activity).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface BoundsCalculator {
    Rect computeBounds(Activity activity);
}
