// Stands in for androidx.core's WindowInsetsAnimationCompat.Impl21 frame listener: each frame's insets, dispatched to the callbacks.
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Collections;

public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsTransition animation;
    public final ViewInsets target;
    public final ViewInsets start;
    public final int typeMask;
    public final View view;

    public InsetsUpdateListener(InsetsTransition animation, ViewInsets target, ViewInsets start, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.setFraction(animator.getAnimatedFraction());
        ViewInsets insets = interpolate(target, start, animation.getInterpolatedFraction(), typeMask);
        InsetsAnimations.progress(view, insets, Collections.singletonList(animation));
    }

    /** The animated types move from start to target by fraction; the other types are at target. */
    static ViewInsets interpolate(ViewInsets target, ViewInsets start, float fraction, int typeMask) {
        InsetValues[] perType = new InsetValues[10];
        for (int i = 0; i < 10; i++) {
            int bit = 1 << i;
            InsetValues to = target.impl.getInsets(bit);
            if ((typeMask & bit) == 0) {
                perType[i] = to;
            } else {
                InsetValues from = start.impl.getInsets(bit);
                perType[i] = new InsetValues(
                        Math.round(from.left + (to.left - from.left) * fraction),
                        Math.round(from.top + (to.top - from.top) * fraction),
                        Math.round(from.right + (to.right - from.right) * fraction),
                        Math.round(from.bottom + (to.bottom - from.bottom) * fraction));
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets.Builder builder = new WindowInsets.Builder(target.platformInsets);
            for (int i = 0; i < 10; i++) {
                int platformType = WindowInsetsApi20.toPlatformType(1 << i);
                if (platformType != 0) builder.setInsets(platformType, perType[i].toPlatformInsets());
            }
            return ViewInsets.wrap(builder.build(), null);
        }
        ViewInsets result = new ViewInsets(target.platformInsets);
        result.impl.setTypeInsets(perType);
        return result;
    }
}
