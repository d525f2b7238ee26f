// Stands in for androidx.core's WindowInsetsCompat (a wrapper of the platform WindowInsets, read per type through its impl).
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class ViewInsets {
    public final WindowInsets platformInsets;
    public final InsetsImpl impl;

    public ViewInsets(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        int sdk = Build.VERSION.SDK_INT;
        // Below API 29 this stub uses one impl, while WindowInsetsCompat picks further impls for
        // APIs 28, 21 and 20.
        this.impl = sdk >= 30 ? new WindowInsetsApi30(this, platformInsets)
                : sdk >= 29 ? new GestureWindowInsetsCompat(this, platformInsets)
                : new InsetsImpl(this, platformInsets);
    }

    /** The view, when attached, lets the impl read its root view. */
    public static ViewInsets wrap(WindowInsets insets, View view) {
        ViewInsets result = new ViewInsets(insets);
        if (view != null && view.isAttachedToWindow()) {
            result.impl.setRootView(view.getRootView());
        }
        return result;
    }

    public WindowInsets toPlatformInsets() {
        return platformInsets;
    }
}
