// Stands in for androidx.core's WindowInsetsAnimationCompat.Impl21 statics (insets animations dispatched down the view tree).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.alderen.app.R;

public final class InsetsAnimations {
    private InsetsAnimations() {
    }

    /** The callback set on the view for insets animations, or null. */
    public static InsetsState getInsetsState(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        return tag instanceof InsetsState ? (InsetsState) tag : null;
    }

    /** Tells the view and its subtree that the animation starts; a STOP callback ends the walk below it. */
    public static void prepare(View view, InsetsTransition animation, TransitionBounds bounds) {
        InsetsState callback = getInsetsState(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == InsetsState.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                prepare(group.getChildAt(i), animation, bounds);
            }
        }
    }
}
