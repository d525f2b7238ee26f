// Stands in for androidx.core's WindowInsetsAnimationCompat.Impl21 end listener.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InsetsAnimatorListener extends AnimatorListenerAdapter {
    public final InsetsTransition animation;
    public final View view;

    public InsetsAnimatorListener(InsetsTransition animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setFraction(1.0f);
        InsetsAnimations.end(view, animation);
    }
}
