/*
 * Answers inset queries by converting the type mask with WindowInsetsApi20.toPlatformType and
 * asking the wrapped platform WindowInsets, then wrapping each returned inset as InsetValues.
 * setRootView does nothing at this level.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30
extends InsetsImpl {
    /**
     * A shared wrapper of the platform's consumed insets, created with no view.
     */
    public static final ViewInsets CONSUMED_INSETS = ViewInsets.wrap(WindowInsets.CONSUMED, null);

    public WindowInsetsApi30(ViewInsets snapshot, WindowInsets windowInsets) {
        super(snapshot, windowInsets);
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        // Insets for the requested types, taking their current visibility into account.
        return InsetValues.from(this.platformInsets.getInsets(WindowInsetsApi20.toPlatformType(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.from(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsApi20.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(WindowInsetsApi20.toPlatformType(typeMask));
    }

    @Override
    public void setRootView(View view) {
    }
}
