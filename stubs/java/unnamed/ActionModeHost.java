// Stands in for Compose UI's text toolbar behind the floating action mode: the offered text actions, the selection's rect and the session ended with the mode.
package unnamed;

import android.view.Menu;
import kotlin.jvm.functions.Function0;

public final class ActionModeHost {
    static final int[] IDS = {android.R.id.copy, android.R.id.paste, android.R.id.cut, android.R.id.selectAll};
    static final int[] TITLES = {android.R.string.copy, android.R.string.paste, android.R.string.cut, android.R.string.selectAll};

    public final ClosableResource session;
    public final ValueSource contentRect;
    // Copy, paste, cut and select all, in menu order; null where the action is not offered.
    public final Function0[] actions;

    public ActionModeHost(ClosableResource session, ValueSource contentRect, Function0[] actions) {
        this.session = session;
        this.contentRect = contentRect;
        this.actions = actions;
    }

    /** Makes the menu hold one item per offered action; true when the menu had to change. */
    public boolean populateMenu(Menu menu) {
        int count = 0;
        boolean same = true;
        for (int i = 0; i < IDS.length; i++) {
            if (this.actions[i] != null) {
                same &= count < menu.size() && menu.getItem(count).getItemId() == IDS[i];
                count++;
            }
        }
        if (same && count == menu.size()) {
            return false;
        }
        menu.clear();
        for (int i = 0; i < IDS.length; i++) {
            if (this.actions[i] != null) {
                menu.add(0, IDS[i], i, TITLES[i]);
            }
        }
        return true;
    }
}
