// Stands in for androidx's back-event dispatcher as its callbacks (ScheduledEntry) see it.
package unnamed;

import android.window.BackEvent;
import java.util.ArrayList;

public final class EntryDispatcher {
    /** The callback whose back gesture is in progress, its state (-1: cancelled) and last event. */
    public ScheduledEntry activeEntry;
    public int activeState;
    public BackEvent activeEvent;
    public final ArrayList<ScheduledEntry> callbacks = new ArrayList<>();
    public final ArrayList<ScheduledEntry> pendingCallbacks = new ArrayList<>();
    /** Whether some attached callback can take the next back event. */
    public boolean hasEnabledCallbacks;

    public void refresh() {
        boolean enabled = false;
        for (ScheduledEntry entry : callbacks) {
            enabled |= entry.attached;
        }
        hasEnabledCallbacks = enabled;
    }
}
