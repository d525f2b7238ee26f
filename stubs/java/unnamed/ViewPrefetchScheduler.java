// Stands in for Compose foundation's AndroidPrefetchScheduler: the one scheduler of a hosting
// view, shared through the view's tag.
package unnamed;

import android.view.View;

public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final View view;

    /**
     * Unlike AndroidPrefetchScheduler, this stub never runs prefetch work.
     */
    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }
}
