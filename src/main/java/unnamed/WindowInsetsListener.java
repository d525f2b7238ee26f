/*
 * Callback that receives a view with its insets and returns a ViewInsets.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    ViewInsets applyWindowInsets(View view, ViewInsets insets);
}
