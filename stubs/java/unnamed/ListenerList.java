// Stands in for the bundled listener list whose registrations remove themselves when disposed.
package unnamed;

import java.util.ArrayList;

public final class ListenerList {
    public final ArrayList listeners = new ArrayList();

    public void remove(Object listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
