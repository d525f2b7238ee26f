// Stands in for androidx.activity's back callback that keeps the forwarding callbacks made for it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackOwner {
    public final List callbacks = new ArrayList();
    public boolean enabled = true;
}
