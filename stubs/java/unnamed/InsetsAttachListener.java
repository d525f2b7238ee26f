// Stands in for androidx.core's OneShotPreDrawListener: runs its action once, before the next draw.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class InsetsAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    private ViewTreeObserver observer;

    /**
     * The constructor registers nothing, so the action runs only once a caller adds this to the
     * view's observer; androidx's OneShotPreDrawListener.add registers both listeners itself.
     */
    public InsetsAttachListener(View view, Runnable action) {
        this.view = view;
        this.action = action;
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public boolean onPreDraw() {
        remove();
        action.run();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Re-attaching gives the view a new observer.
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        remove();
    }

    private void remove() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
