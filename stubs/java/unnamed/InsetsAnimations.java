// Stands in for androidx.core's WindowInsetsAnimationCompat.Impl21 statics (insets animations dispatched down the view tree).
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import com.alderen.app.R;

public final class InsetsAnimations {
    // The IME eases in when shown and out when hidden; the system bars move more evenly.
    public static final Interpolator SHOW_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final Interpolator HIDE_INTERPOLATOR = new AccelerateInterpolator(1.5f);
    public static final Interpolator SHOW_FALLBACK_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator HIDE_FALLBACK_INTERPOLATOR = new LinearInterpolator();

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

    /**
     * Before the animation: each callback records the insets it is animating to and, unless a
     * STOP callback above it already took the animation, is told to prepare.
     */
    public static void startAnimation(View view, InsetsTransition animation, ViewInsets insets, boolean stopDispatch) {
        InsetsState callback = getInsetsState(view);
        if (callback != null) {
            callback.appliedInsets = insets;
            if (!stopDispatch) {
                callback.onPrepare(animation);
                stopDispatch = callback.dispatchMode == InsetsState.DISPATCH_MODE_STOP;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                startAnimation(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void progress(View view, ViewInsets insets, List<InsetsTransition> running) {
        InsetsState callback = getInsetsState(view);
        if (callback != null) {
            insets = callback.onProgress(insets, running);
            if (callback.dispatchMode == InsetsState.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                progress(group.getChildAt(i), insets, running);
            }
        }
    }

    public static void end(View view, InsetsTransition animation) {
        InsetsState callback = getInsetsState(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.dispatchMode == InsetsState.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                end(group.getChildAt(i), animation);
            }
        }
    }
}
