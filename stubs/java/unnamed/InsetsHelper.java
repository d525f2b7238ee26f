// Stands in for androidx.core's ViewCompat insets statics.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** Asks the framework to dispatch the window insets to the view again. */
    public static void applyTo(View view) {
        view.requestApplyInsets();
    }

    /** The insets the window last gave the view hierarchy, or null before the view is attached. */
    public static ViewInsets getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : ViewInsets.wrap(insets, view);
    }
}
