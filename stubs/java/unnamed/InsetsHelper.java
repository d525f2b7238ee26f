// Stands in for androidx.core's ViewCompat insets statics.
package unnamed;

import android.view.View;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** Asks the framework to dispatch the window insets to the view again. */
    public static void applyTo(View view) {
        view.requestApplyInsets();
    }
}
