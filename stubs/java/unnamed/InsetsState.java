// Stands in for androidx.core's WindowInsetsAnimationCompat.Callback: a view's listener for insets animations.
package unnamed;

import java.util.List;

public abstract class InsetsState {
    /** The animation is not passed on to the view's children. */
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public final int dispatchMode;
    /** The insets last dispatched to this callback, so a repeat does not animate again. */
    public ViewInsets appliedInsets;

    protected InsetsState(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    /** Called when the animation starts; returns the bounds the view will animate within. */
    public abstract TransitionBounds onStart(InsetsTransition animation, TransitionBounds bounds);

    /** Called before the animation, while the view still has its start insets. */
    public abstract void onPrepare(InsetsTransition animation);

    /** Called for each frame with the insets of that frame. */
    public abstract ViewInsets onProgress(ViewInsets insets, List<InsetsTransition> runningAnimations);

    public abstract void onEnd(InsetsTransition animation);
}
