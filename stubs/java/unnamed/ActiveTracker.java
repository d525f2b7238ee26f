// Stands in for the Compose runtime piece that is active while any tracked entry is registered.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActiveTracker {
    public final List entries = new ArrayList();
    public final MutableState activeState;

    public ActiveTracker(MutableState activeState) {
        this.activeState = activeState;
    }
}
