/*
 * Shared singleton whose apply hands a view to InsetsHelper.applyTo.
 */
package unnamed;

import android.view.View;

public final class ViewInsetsApplier {

    public static final ViewInsetsApplier INSTANCE = new ViewInsetsApplier();

    public final void apply(View view) {
        InsetsHelper.applyTo(view);
    }
}
