// Stands in for Compose UI's view-configuration local as a node reads it (the platform ViewConfiguration).
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

public final class ViewConfigHolder {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigHolder(Context context) {
        this.viewConfiguration = ViewConfiguration.get(context);
    }
}
