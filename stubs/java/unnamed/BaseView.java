// Stands in for Compose UI's DrawChildContainer: the ViewGroup that holds layer views.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class BaseView extends ViewGroup {
    public BaseView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is a layer that positions itself when its node is placed.
    }
}
