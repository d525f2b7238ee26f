/*
 * Attach-state listener whose reaction depends on the type byte. For type 0, either event inserts
 * the payload view at index 0 of the held ViewGroup and then unregisters from the view that fired.
 * For any other type, attach is ignored, and detach unregisters from the held view and disposes
 * the payload Composition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final byte type;
    public final View view;
    public final Object payload;

    public AttachListener(byte type, View view, Object payload) {
        this.type = type;
        this.view = view;
        this.payload = payload;
    }

    private final void ignoreAttach(View v) {}

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.type) {
            case 0:
                ((ViewGroup) this.view).addView((BaseView) this.payload, 0);
                // Unregistering right after the insert stops a later attach or detach event from
                // adding the payload a second time.
                v.removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.type) {
            case 0:
                ((ViewGroup) this.view).addView((BaseView) this.payload, 0);
                v.removeOnAttachStateChangeListener(this);
                return;
            default:
                this.view.removeOnAttachStateChangeListener(this);
                ((Composition) this.payload).dispose();
                return;
        }
    }
}
