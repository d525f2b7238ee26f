/*
 * Deferred task that, when run, calls InsetsAnimations.prepare with the view, transition and
 * bounds, then starts the animator. Both steps happen in that order on whichever thread runs it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionStarter2 implements Runnable {
    public final ValueAnimator animator;
    public final InsetsTransition transition;
    public final TransitionBounds transitionValues;
    public final View view;

    public TransitionStarter2(View view, InsetsTransition transition, TransitionBounds transitionValues, ValueAnimator animator) {
        this.view = view;
        this.transition = transition;
        this.transitionValues = transitionValues;
        this.animator = animator;
    }

    @Override
    public final void run() {
        InsetsAnimations.prepare(this.view, this.transition, this.transitionValues);
        this.animator.start();
    }
}
