/*
 * Listens for inset changes on a view. Once the view is laid out, it compares the new insets with
 * the last ones seen, one type bit at a time, to find which types appeared or disappeared. When
 * any did, it builds an InsetsTransition and a ValueAnimator, computes per-side bounds, and passes
 * them to a listener registered for pre-draw and attach events; lastInsets then becomes the new
 * baseline. On every path the insets end up with the view's own onApplyWindowInsets, except when
 * the view carries the listener tag, in which case they are returned unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.alderen.app.R;

import java.util.Objects;

public final class WindowInsetsAnimator implements View.OnApplyWindowInsetsListener {
    public final InsetsState insetsState;
    /**
     * The baseline that changes are measured against; it stays null until root insets can be
     * obtained.
     */
    public ViewInsets lastInsets;

    public WindowInsetsAnimator(View initialView, InsetsState insetsState) {
        this.insetsState = insetsState;
        int FLAGS = WindowInsetsUtil.FLAGS;
        ViewInsets rootInsets = InsetsHelper.getRootInsets(initialView);
        ViewInsets insets = null;
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Every SDK level from 29 up gets InsetsBuilderApi30; lower levels get
            // InsetsBuilderBase.
            insets = (sdk >= 36 ? new InsetsBuilderApi30(rootInsets) :
                    sdk >= 35 ? new InsetsBuilderApi30(rootInsets) :
                    sdk >= 34 ? new InsetsBuilderApi30(rootInsets) :
                    sdk >= 31 ? new InsetsBuilderApi30(rootInsets) :
                    sdk >= 30 ? new InsetsBuilderApi30(rootInsets) :
                    sdk >= 29 ? new InsetsBuilderApi30(rootInsets) :
                    new InsetsBuilderBase(rootInsets)).build();
        }
        this.lastInsets = insets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets newWindowInsets) {
        // Before layout nothing is animated; the new insets simply become the baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = ViewInsets.wrap(newWindowInsets, view);
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return newWindowInsets;
            }
            return view.onApplyWindowInsets(newWindowInsets);
        }
        ViewInsets targetInsets = ViewInsets.wrap(newWindowInsets, view);
        InsetsImpl newInsets = targetInsets.impl;
        ViewInsets initialInsets = this.lastInsets;
        // If the constructor found no root insets, fetch them now. If they are still null, the new
        // insets become the baseline with no animation.
        if (initialInsets == null) {
            int FLAGS = WindowInsetsUtil.FLAGS;
            initialInsets = InsetsHelper.getRootInsets(view);
            this.lastInsets = initialInsets;
        }
        if (initialInsets == null) {
            this.lastInsets = targetInsets;
        } else {
            InsetsState insetsState = InsetsAnimations.getInsetsState(view);
            // The comparison is skipped only when a state exists and its applied insets already
            // equal the target.
            if (insetsState == null || !Objects.equals(insetsState.appliedInsets, targetInsets)) {
                int needsShow = 0;
                int needsHide = 0;

                // Collect the inset types that grew or shrank on some side.
                for (int type = 1; type <= 512; type <<= 1) {
                    InsetValues fromInsets = newInsets.getInsets(type);
                    InsetValues toInsets = initialInsets.impl.getInsets(type);
                    boolean isExpanding = (fromInsets.left > toInsets.left || fromInsets.top > toInsets.top || fromInsets.right > toInsets.right || fromInsets.bottom > toInsets.bottom);
                    boolean isShrinking = (fromInsets.left >= toInsets.left && fromInsets.top >= toInsets.top && fromInsets.right >= toInsets.right && fromInsets.bottom >= toInsets.bottom);

                    // The test is true only when isExpanding equals isShrinking. A type where some
                    // side grew and none shrank counts as shown; a type where some side shrank and
                    // none grew counts as hidden. Unchanged types and mixed changes are ignored.
                    if (isExpanding != !isShrinking) {
                        if (isExpanding) {
                            needsShow |= type;
                        } else {
                            needsHide |= type;
                        }
                    }
                }

                int appearedInset = needsShow;
                int disappearedInset = needsHide;

                if (appearedInset == 0 && disappearedInset == 0) {
                    this.lastInsets = targetInsets;
                } else {
                    ViewInsets previousInsets = this.lastInsets;
                    Interpolator interpolator = null;
                    // Interpolators are chosen in priority order: bit 8 shown, then bit 8 hidden,
                    // then any bit of mask 519 shown, then hidden; otherwise the interpolator
                    // stays null.
                    if ((appearedInset & 8) != 0) {
                        interpolator = InsetsAnimations.SHOW_INTERPOLATOR;
                    } else if ((disappearedInset & 8) != 0) {
                        interpolator = InsetsAnimations.HIDE_INTERPOLATOR;
                    } else if ((appearedInset & 519) != 0) {
                        interpolator = InsetsAnimations.SHOW_FALLBACK_INTERPOLATOR;
                    } else if ((disappearedInset & 519) != 0) {
                        interpolator = InsetsAnimations.HIDE_FALLBACK_INTERPOLATOR;
                    }

                    InsetsTransition params = new InsetsTransition(appearedInset | disappearedInset, interpolator,
                            ((appearedInset | disappearedInset) & 8) != 0 ? 160L : 250L);
                    params.setFraction(0.0f);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(params.getDuration());

                    InsetValues targetBox = newInsets.getInsets(appearedInset | disappearedInset);
                    InsetValues previousBox = previousInsets.impl.getInsets(appearedInset | disappearedInset);
                    // Per-side min and max of the previous and new insets for the changed types.
                    // Example: a previous bottom of 0 and a new bottom of 300 give a lower bound
                    // of 0 and an upper bound of 300.
                    InsetValues lowerBound = new InsetValues(
                            Math.min(targetBox.left, previousBox.left),
                            Math.min(targetBox.top, previousBox.top),
                            Math.min(targetBox.right, previousBox.right),
                            Math.min(targetBox.bottom, previousBox.bottom)
                    );
                    InsetValues upperBound = new InsetValues(
                            Math.max(targetBox.left, previousBox.left),
                            Math.max(targetBox.top, previousBox.top),
                            Math.max(targetBox.right, previousBox.right),
                            Math.max(targetBox.bottom, previousBox.bottom)
                    );
                    TransitionBounds bounds = new TransitionBounds(lowerBound, upperBound);

                    // The animator is not started here. It goes to starter2, inside the controller
                    // that is registered below as both a pre-draw and an attach-state listener.
                    InsetsAnimations.startAnimation(view, params, targetInsets, false);

                    animator.addUpdateListener(new InsetsUpdateListener(params, targetInsets, previousInsets, appearedInset | disappearedInset, view));
                    animator.addListener(new InsetsAnimatorListener(params, view));
                    TransitionStarter2 starter2 = new TransitionStarter2(view, params, bounds, animator);
                    InsetsAttachListener controller = new InsetsAttachListener(view, starter2);

                    view.getViewTreeObserver().addOnPreDrawListener(controller);
                    view.addOnAttachStateChangeListener(controller);

                    // The baseline moves to the target at once, so the next change is compared
                    // with these insets and not with values from mid-animation.
                    this.lastInsets = targetInsets;
                }
            } else if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(newWindowInsets);
            }
        }
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return newWindowInsets;
        }
        return view.onApplyWindowInsets(newWindowInsets);
    }
}
