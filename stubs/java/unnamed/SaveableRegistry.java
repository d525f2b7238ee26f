// Stands in for Compose's SaveableStateRegistry for one key: restored values and the live registrations.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class SaveableRegistry {
    public final Object owner;
    public final Map restored;
    public final Object key;
    public final Holder holder = new Holder();

    public SaveableRegistry(Object owner, Map restored, Object key) {
        this.owner = owner;
        this.restored = restored;
        this.key = key;
    }

    /** The registered value providers; each registration is undone on dispose. */
    public static final class Holder {
        public final ArrayList entries = new ArrayList();

        public void register(Object entry) {
            entries.add(entry);
        }

        public void unregister(Object entry) {
            entries.remove(entry);
        }
    }
}
