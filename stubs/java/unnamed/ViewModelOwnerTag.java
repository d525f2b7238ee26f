// Stands in for androidx's ViewTreeViewModelStoreOwner.get (the owner tagged on a view or its parents).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewModelOwnerTag {
    private ViewModelOwnerTag() {
    }

    public static Object get(View view) {
        View v = view;
        while (v != null) {
            Object owner = v.getTag(com.alderen.app.R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
