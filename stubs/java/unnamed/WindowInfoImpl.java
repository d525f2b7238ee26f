// Stands in for Compose UI's WindowInfoImpl: whether the hosting window has input focus, read
// from the view when asked (a focus change alone does not recompose).
package unnamed;

import android.view.View;

public final class WindowInfoImpl implements WindowInfo {
    public final State focused;

    public WindowInfoImpl(final View view) {
        this.focused = new State() {
            @Override
            public Object getValue() {
                return Boolean.valueOf(view != null && view.hasWindowFocus());
            }
        };
    }
}
