/*
 * Connects a platform floating ActionMode to an ActionModeHost. The host fills the menu when the
 * action mode is created and prepared, and ending the action mode closes the host's session. The
 * content rectangle comes from the host's float rectangle, rounded to whole pixels. Item clicks
 * are never consumed here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 {
    public final ActionModeHost host;

    public ActionModeCallback(ActionModeHost actionModeHost) {
        this.host = actionModeHost;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.host.populateMenu(menu);
        // Returning false when the host added no items tells the platform not to start the action
        // mode.
        return menu.size() > 0;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.host.populateMenu(menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.host.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // Each float edge is rounded to the nearest whole pixel, so a left edge of 10.5 becomes 11
        // and 10.4 becomes 10.
        Rect2 m = (Rect2) this.host.contentRect.get();
        outRect.set(
            Math.round(m.left),
            Math.round(m.top),
            Math.round(m.right),
            Math.round(m.bottom)
        );
    }
}
