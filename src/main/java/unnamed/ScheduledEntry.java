/*
 * Base entry that a registry group tracks and an EntryDispatcher can make active; cancel detaches
 * it from both.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ScheduledEntry {
    public MathClamp context;
    public boolean attached;
    public EntryGroup registry;

    public void onRemoved() {
    }

    public void onEvent(android.window.BackEvent event) {
    }

    public void onDispatch(android.window.BackEvent event) {
        // Dereferencing event makes a null event fail with NullPointerException.
        event.getClass();
    }

    public abstract void reschedule();

    public final void cancel() {
        EntryGroup group = this.registry;
        // Cancel proceeds only when the entry was actually in the group's set, so a second call
        // does nothing.
        if (group == null || !((LinkedHashSet) group.entries).remove(this)) {
            return;
        }
        EntryDispatcher dispatcher = (EntryDispatcher) group.owner;
        if (equals(dispatcher.activeEntry)) {
            // onRemoved runs only when the active entry is in state -1; the active fields are
            // reset either way.
            if (dispatcher.activeState == -1) {
                onRemoved();
            }
            dispatcher.activeEntry = null;
            dispatcher.activeState = 0;
            dispatcher.activeEvent = null;
        }
        dispatcher.callbacks.remove(this);
        dispatcher.pendingCallbacks.remove(this);
        this.registry = null;
        dispatcher.refresh();
    }
}
